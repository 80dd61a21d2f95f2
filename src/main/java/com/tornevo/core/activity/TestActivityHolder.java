package com.tornevo.core.activity;

/**
 * Holds a test screen whose section tabs it switches; its second tab lists the test's sections.
 */
public class TestActivityHolder {
    public final TestActivity activity;

    public TestActivityHolder(TestActivity activity) {
        this.activity = activity;
    }
}
