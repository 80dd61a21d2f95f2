package app.click;

import androidx.fragment.app.Fragment;

/**
 * A test-series row, keeping the fragment that opens the series.
 */
public class TestSeriesHolder {
    public final Fragment fragment;

    public TestSeriesHolder(Fragment fragment) {
        this.fragment = fragment;
    }
}
