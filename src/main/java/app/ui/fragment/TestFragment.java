package app.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.List;

import app.click.TestAdapter;
import app.view.TestView;

/**
 * The tests of a test series subject ("testSeriesId", "subjectId" and "isPurchased" arguments),
 * listed fifteen at a time.
 */
public class TestFragment extends CheckoutFragment implements TestView {
    public Context context;
    public TestFragment listener;
    public TestSeriesViewModel testSeriesViewModel;
    public TestAdapter recyclerAdapter;
    public List<Object> recyclerList = new ArrayList<>();
    public boolean isLoading;
    public String isPurchased;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = requireContext();
        listener = this;
        Bundle args = requireArguments();
        isPurchased = args.getString("isPurchased", "0");
        testSeriesViewModel = new ViewModelProvider(requireActivity()).get(TestSeriesViewModel.class);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerAdapter = new TestAdapter(context, isPurchased);
        recyclerView.setAdapter(recyclerAdapter);
        testSeriesViewModel.fetchQuizTestTitles(this, args.getString("testSeriesId"), args.getString("subjectId"));
        return recyclerView;
    }

    /**
     * The rows to show for a slice of the test list; every test is shown as it is.
     */
    public List<Object> prepareItems(List<Object> items) {
        return new ArrayList<>(items);
    }

    @Override
    public void onTestRetry() {
        Bundle args = requireArguments();
        testSeriesViewModel.fetchQuizTestTitles(this, args.getString("testSeriesId"), args.getString("subjectId"));
    }

    @Override
    public void openTestTitle(TestTitleModel test) {
        testSeriesViewModel.setSelectedTestTitle(test);
        startActivity(new Intent(context, TestActivity.class));
    }

    @Override
    public void setTestCount(int count) {
    }

    @Override
    public void setTestData(List<TestTitleModel> titles, List<TestPdfModel> pdfs, List<TestSubjectiveModel> subjectives) {
        recyclerList = new ArrayList<>();
        if (titles != null) {
            recyclerList.addAll(titles);
        }
        recyclerAdapter.addItems(prepareItems(recyclerList.subList(0, Math.min(15, recyclerList.size()))));
    }

    /** A test the listener would send to the purchase toast: not free and the course not bought. */
    @Override
    public boolean isTestLocked(TestTitleModel test) {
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
    }

    @Override
    public void showTestSeriesInfo(TestSeriesModel testSeries) {
    }

    @Override
    public void showTestTitle(TestTitleModel test) {
        openTestTitle(test);
    }

    @Override
    public void showTestTitleResult(TestTitleModel test, boolean clearResult) {
        testSeriesViewModel.getTestAttempt(this, test);
    }

    @Override
    public void updateTestTitle(TestTitleModel test, boolean attempted) {
        test.setAttempted(attempted);
        recyclerAdapter.notifyDataSetChanged();
    }
}
