package com.tornevo.core.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Holds a test screen's section tabs, whose second tab lists its sections.
 */
public class TestActivityHolder {
    public final Host activity;

    public TestActivityHolder(Host activity) {
        this.activity = activity;
    }

    /** The test screen's section tabs and list. */
    public static class Host {
        public int selectedSectionTab;
        public TextView firstTabText;
        public TextView secondTabText;
        public List<?> sections;
        public Object testActivity;
        public Object testUiResolver;
        public RecyclerView sectionRecyclerView;
    }
}
