/*
 * Reuses TestFragment's list, paging and view model setup for subjective tests. The base
 * onCreateView builds the list and sends the request, and a DispatchRunnable of kind 9 is posted
 * on the new view. setTestData keeps only the subjective tests.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;

import java.util.ArrayList;
import java.util.List;

import app.click.DispatchRunnable;

/**
 * The subjective tests of a test series subject (the arguments of TestFragment); a tapped one opens
 * the user's attempt.
 */
public class SubjectiveListFragment extends TestFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Posting runs the runnable on the main thread after onCreateView has returned the view.
        view.post(new DispatchRunnable(this, 9));
        return view;
    }

    @Override
    public void setTestData(List<TestTitleModel> titles, List<TestPdfModel> pdfs, List<TestSubjectiveModel> subjectives) {
        // Titles and PDFs are ignored; the copy into a list of Object matches what showTests
        // accepts.
        showTests(new ArrayList<>(subjectives));
    }
}
