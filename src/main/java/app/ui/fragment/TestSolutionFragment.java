package app.ui.fragment;

import androidx.fragment.app.Fragment;

/**
 * Shows the solutions of a test; solutionMode is the mode it shows them in.
 */
public class TestSolutionFragment extends Fragment {
    public static int solutionMode;
}
