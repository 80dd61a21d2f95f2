/*
 * Lets the user choose which sections of the selected test to take. Selection is kept as the set
 * of deselected ids, so every section passed to setSections starts selected, and onSectionSelected
 * toggles an id in and out of that set. After each change storeSelection writes the selected ids
 * into the view model for the test. Loading is started by a CallbackDispatcher as kind 13 and the
 * start button is handled by a ClickDispatcher as kind 5.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.TestSectionServerModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.click.SectionAdapter;
import app.listeners.CallbackDispatcher;
import app.listeners.ClickDispatcher;

/**
 * Before a test ("isQuizTestSeries" extra): lists the selected test's sections, every one selected,
 * optional ones deselectable; the start button takes the test with the sections kept selected.
 */
public class TestSectionActivity extends AppCompatActivity implements SectionAdapter.Listener {
    public TestSectionActivity activity;
    public TestSectionActivity sectionListener;
    public TestSeriesViewModel testSectionViewModel;
    public boolean isQuizTestSeries;
    public boolean isTestAvailable;
    public TextView title;
    public SectionAdapter sectionAdapter;
    /**
     * Ids the user turned off; a set, so an id is held at most once.
     */
    public final Set<String> deselected = new HashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_section);
        activity = this;
        sectionListener = this;
        isQuizTestSeries = getIntent().getBooleanExtra("isQuizTestSeries", false);
        testSectionViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        title = findViewById(R.id.title);
        title.setText(testSectionViewModel.getSelectedTestTitle().getTitle());
        sectionAdapter = new SectionAdapter(this, this);
        RecyclerView list = findViewById(R.id.section_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(sectionAdapter);
        findViewById(R.id.start_button).setOnClickListener(new ClickDispatcher(this, 5));
        // Starts loading the sections right away.
        new CallbackDispatcher(this, 13).onRefresh();
    }

    public void setTestAvailable(boolean available) {
        isTestAvailable = available;
    }

    public void setSections(List<TestSectionServerModel> sections) {
        // The new sections replace the old ones instead of being appended.
        sectionAdapter.items.clear();
        sectionAdapter.items.addAll(sections);
        sectionAdapter.notifyDataSetChanged();
        // Storing at once means starting without touching any section keeps all of them.
        storeSelection();
    }

    @Override
    public void onSectionSelected(TestSectionServerModel section) {
        // remove returns false when the id is absent, so the first tap deselects and a second tap
        // selects again.
        if (!deselected.remove(section.getId())) {
            deselected.add(section.getId());
        }
        // The whole list is redrawn so each row asks isSectionSelected again.
        sectionAdapter.notifyDataSetChanged();
        storeSelection();
    }

    @Override
    public boolean isSectionSelected(TestSectionServerModel section) {
        return !deselected.contains(section.getId());
    }

    /** The test shows the questions of the sections kept selected. */
    private void storeSelection() {
        // Rebuilt from the current list each time, so deselected ids not in the list are never
        // stored.
        Set<String> selected = new HashSet<>();
        for (TestSectionServerModel section : sectionAdapter.items) {
            if (isSectionSelected(section)) {
                selected.add(section.getId());
            }
        }
        testSectionViewModel.setSelectedSections(selected);
    }
}
