package app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.List;

import app.view.TestSeriesView;

/**
 * Lists every test series by title.
 */
public class TestSeriesFragment extends CheckoutFragment implements TestSeriesView {
    public TestSeriesViewModel viewModel;
    public final List<String> titles = new ArrayList<>();
    public ArrayAdapter<String> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_row_list, container, false);
        ((TextView) view.findViewById(R.id.title)).setText(R.string.test_series);
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, titles);
        ((ListView) view.findViewById(R.id.row_list)).setAdapter(adapter);
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        viewModel.fetchAllTestSeries(this);
        return view;
    }

    @Override
    public void setTestSeriesList(List<TestSeriesModel> list) {
        titles.clear();
        for (TestSeriesModel testSeries : list) {
            titles.add(testSeries.getTitle());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onTestSeriesRetry() {
        showRetry();
    }

    @Override
    public void setQuizTestSeriesList(List<QuizTestSeriesDataModel> list) {
    }

    @Override
    public void showQuizTestSeries(QuizTestSeriesDataModel quizTestSeries) {
    }

    @Override
    public void showTestSeries(TestSeriesModel testSeries) {
    }

    @Override
    public void showTestSeriesEmpty() {
        titles.clear();
        adapter.notifyDataSetChanged();
    }

    /** Opens a picked test series. */
    public void openSeries(TestSeriesModel testSeries) {
        Intent intent = new Intent(requireContext(), TestSeriesActivity.class);
        intent.putExtra("id", testSeries.getId());
        intent.putExtra("title", testSeries.getTitle());
        startActivity(intent);
    }
}
