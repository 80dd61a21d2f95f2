/*
 * Lists a test series subject's tests in a RecyclerView built in code, and is the TestView passed
 * to TestSeriesViewModel. onCreateView reads the arguments, takes the activity-scoped view model,
 * builds a TestTitleAdapter and calls onTestRetry to request the tests. The answer arrives in
 * setTestData, which passes the titles to showTests. showTests keeps the whole list in
 * recyclerList and gives the adapter its first fifteen, and a scroll listener pages further.
 * SubjectiveListFragment overrides setTestData to list subjective tests instead.
 */
package app.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.click.DispatchRunnable;
import app.click.TestAdapter;
import app.click.TestTitleAdapter;
import app.dialog.DataHelper;
import app.listeners.SwitchClickListener;
import app.view.TestView;

/**
 * The objective tests of a test series subject ("testSeriesId", "subjectId" and "isPurchased"
 * arguments), listed fifteen at a time.
 */
public class TestFragment extends CheckoutFragment implements TestView {
    public Context context;
    public TestFragment listener;
    public TestSeriesViewModel testSeriesViewModel;
    public TestAdapter recyclerAdapter;
    /**
     * The whole list for the subject. The adapter shows only a prefix of it, so comparing sizes
     * tells whether more pages remain.
     */
    public List<Object> recyclerList = new ArrayList<>();
    /**
     * Set when a loading row is added and kept until setTestLoading clears it, so further scroll
     * events add no second loading row.
     */
    public boolean isLoading;
    public String isPurchased;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = requireContext();
        listener = this;
        Bundle args = requireArguments();
        // A missing flag defaults to "0", which isTestLocked treats as not purchased.
        isPurchased = args.getString("isPurchased", "0");
        testSeriesViewModel = new ViewModelProvider(requireActivity()).get(TestSeriesViewModel.class);
        RecyclerView recyclerView = new RecyclerView(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives a parser for "yyyy-MM-dd HH:mm:ss" in the English locale, the time
        // in milliseconds when the view was built, and this fragment.
        recyclerAdapter = new TestTitleAdapter(requireActivity(), null, isPurchased, testSeriesViewModel,
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH), System.currentTimeMillis(), this);
        recyclerView.setAdapter(recyclerAdapter);
        // At the end of the list the next fifteen tests follow behind a loading row.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                int shown = recyclerAdapter.getItemCount();
                // Example: 15 rows shown, 40 tests in recyclerList and last visible position 14
                // start a load. The null row then makes the count 16, so the same position no
                // longer matches.
                if (!isLoading && layoutManager.findLastVisibleItemPosition() == shown - 1 && recyclerList.size() > shown) {
                    isLoading = true;
                    // The null item is the loading row, inserted at index shown, which is the old
                    // count.
                    recyclerAdapter.items.add(null);
                    recyclerAdapter.notifyItemInserted(shown);
                    // Posting defers the DispatchRunnable of kind 7 to a later turn of the main
                    // thread, outside this scroll callback.
                    new Handler(Looper.getMainLooper()).post(new DispatchRunnable(TestFragment.this, 7));
                }
            }
        });
        onTestRetry();
        return recyclerView;
    }

    /**
     * The rows to show for a slice of the test list; every test is shown as it is.
     */
    public List<Object> prepareItems(List<Object> items) {
        // The copy detaches the result from the subList view of recyclerList that showTests passes
        // in.
        return new ArrayList<>(items);
    }

    @Override
    public void onTestRetry() {
        Bundle args = requireArguments();
        // Called from onCreateView for the first request; the view model answers through this
        // fragment's TestView methods.
        testSeriesViewModel.fetchQuizTestTitles(this, args.getString("testSeriesId"), args.getString("subjectId"));
    }

    @Override
    public void openTestTitle(TestTitleModel test) {
        // The intent carries no extras, so the chosen test reaches the next screen only through
        // the activity-scoped view model.
        testSeriesViewModel.setSelectedTestTitle(test);
        startActivity(new Intent(context, TestActivity.class));
    }

    @Override
    public void setTestCount(int count) {
    }

    @Override
    public void setTestData(List<TestTitleModel> titles, List<TestPdfModel> pdfs, List<TestSubjectiveModel> subjectives) {
        showTests(new ArrayList<>(titles));
    }

    /** Lists the given tests, the first fifteen at once. */
    public void showTests(List<Object> tests) {
        // recyclerList takes the caller's list itself, not a copy.
        recyclerList = tests;
        recyclerAdapter.items.clear();
        recyclerAdapter.notifyDataSetChanged();
        // Example: 7 tests give a first page of 7, 40 give 15, and an empty list leaves the
        // adapter empty.
        recyclerAdapter.addItems(prepareItems(recyclerList.subList(0, Math.min(15, recyclerList.size()))));
    }

    /** A test the listener would send to the purchase toast: not free and the course not bought. */
    @Override
    public boolean isTestLocked(TestTitleModel test) {
        // Both flags are compared as strings, so a null free flag never locks a test, and only an
        // exact "1" counts as purchased.
        return "0".equals(test.getFreeFlag()) && !"1".equals(isPurchased);
    }

    @Override
    public void setTestLoading(boolean loading) {
        isLoading = loading;
    }

    @Override
    public TestPaperModel loadTestPaper(TestTitleModel test) {
        return testSeriesViewModel.getTestAttempt(test);
    }

    @Override
    public void showQuizTestData(QuizTestSeriesDataModel data) {
    }

    @Override
    public void showSubjectiveResult(TestSubjectiveModel test) {
        testSeriesViewModel.setSelectedTestSubjective(test);
        startActivity(new Intent(context, TestSubjectiveActivity.class));
    }

    @Override
    public void showTestSeriesInfo(TestSeriesModel testSeries) {
    }

    /** Offers the result of a finished test. */
    @Override
    public void showTestTitle(TestTitleModel test) {
        Dialog dialog = new Dialog(requireActivity());
        // Colour 0 is fully transparent, so only the inflated layout is drawn and not the dialog's
        // default background.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        DataHelper dialogBinding = DataHelper.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.root);
        // The action hands the test, this fragment and the dialog to a SwitchClickListener of kind
        // 24.
        dialogBinding.actionText.setOnClickListener(new SwitchClickListener(test, this, dialog, 24));
        dialog.show();
    }

    @Override
    public void showTestTitleResult(TestTitleModel test, boolean clearResult) {
        testSeriesViewModel.getTestAttempt(this, test);
    }

    @Override
    public void updateTestTitle(TestTitleModel test, boolean attempted) {
        test.setAttempted(attempted);
        // The whole list is redrawn because the test's row position is not known here.
        recyclerAdapter.notifyDataSetChanged();
    }
}
