/*
 * Lists a test series' PDF tests through ChoiceAdapter and answers the adapter's callbacks by
 * looking up attempts in the activity-scoped TestOmrViewModel. Tests arrive through setTests,
 * which replaces the adapter's rows and stops the refresh spinner. Opening, resuming or showing a
 * result first stores the chosen test, and its status or answer sheet, in that shared view model
 * and then starts an OMR activity. The store must therefore happen before startActivity.
 */
package app.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.components.ListCallbackDispatcher;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.activity.TestOmrInstructionsActivity;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestOmrTestStatus;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestOmrViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.List;

import app.click.ChoiceAdapter;
import app.click.DispatchRunnable;
import app.dialog.DataHelper;
import app.listeners.SwitchClickListener;

/**
 * The PDF and OMR tests of a test series ("testSeriesId", "isPurchased" arguments), under the
 * "parentId" argument's subject; a pull fetches them again.
 */
public class ChoiceFragment extends Fragment implements ChoiceAdapter.Listener {
    public Context context;
    public ChoiceAdapter recyclerAdapter;
    public String parentId;
    public TestSeriesModel testSeriesModel;
    public TestSeriesViewModel testSeriesViewModel;
    public TestOmrViewModel testOmrViewModel;
    public SwipeRefreshLayout swipeRefresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_test_series, container, false);
        context = requireContext();
        Bundle arguments = requireArguments();
        parentId = arguments.getString("parentId");
        // Both view models come from the activity, so the OMR activities started below see the
        // same selected test and status.
        testSeriesViewModel = new ViewModelProvider(requireActivity()).get(TestSeriesViewModel.class);
        testOmrViewModel = new ViewModelProvider(requireActivity()).get(TestOmrViewModel.class);
        testSeriesModel = new TestSeriesModel();
        testSeriesModel.setId(arguments.getString("testSeriesId"));
        recyclerAdapter = new ChoiceAdapter(context, arguments.getString("isPurchased"), this);
        RecyclerView list = root.findViewById(R.id.test_series_list);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(recyclerAdapter);
        list.post(new DispatchRunnable(this, 4));
        swipeRefresh = root.findViewById(R.id.test_series_swipe_refresh);
        ListCallbackDispatcher refresh = new ListCallbackDispatcher(this, 4);
        swipeRefresh.setOnRefreshListener(refresh);
        // Calling the listener directly runs the first load through the same path a
        // pull-to-refresh takes.
        refresh.onRefresh();
        return root;
    }

    public void setTests(List<TestPdfModel> tests) {
        swipeRefresh.setRefreshing(false);
        // The list is replaced rather than appended to, so a refresh never duplicates rows;
        // notifyDataSetChanged then redraws all of them.
        recyclerAdapter.items.clear();
        recyclerAdapter.items.addAll(tests);
        recyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean isAttempted(TestPdfModel test) {
        // A test counts as attempted exactly when the view model's list holds an answer sheet for
        // it, the same lookup getAttempt returns.
        return testOmrViewModel.getTestOmrFromList(test) != null;
    }

    @Override
    public TestOmrModel getAttempt(TestPdfModel test) {
        return testOmrViewModel.getTestOmrFromList(test);
    }

    @Override
    public void setStatus(TestOmrTestStatus status) {
        testOmrViewModel.setTestStatus(status);
    }

    /** Offers the result of a finished OMR test. */
    @Override
    public void openOmrResult(TestPdfModel test) {
        // The test, this fragment and the dialog all go to SwitchClickListener, which handles the
        // dialog's action button.
        Dialog dialog = new Dialog(requireActivity());
        DataHelper dialogBinding = DataHelper.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.root);
        dialogBinding.actionText.setOnClickListener(new SwitchClickListener(test, this, dialog, 23));
        dialog.show();
    }

    @Override
    public void resumeOmr(TestPdfModel test) {
        // The selected test must be stored before the activity starts, since it travels only
        // through the shared view model and not through the intent.
        testOmrViewModel.setSelectedTestPdfModel(test);
        startActivity(new Intent(context, TestOmrInstructionsActivity.class));
    }

    @Override
    public void openTest(TestPdfModel test, boolean fromStart) {
        // A fresh start marks the status NEW and then takes the same path as a resume, so the
        // status is already in the shared view model when the instructions activity starts.
        testOmrViewModel.setTestStatus(TestOmrTestStatus.NEW);
        resumeOmr(test);
    }

    /**
     * Selects the OMR test with its answer sheet and opens the sheet, which shows its result.
     */
    public void showResult(TestPdfModel test) {
        testOmrViewModel.setSelectedTestPdfModel(test);
        // The answer sheet looked up from the list becomes the current one, so the sheet screen
        // opens on this test's attempt.
        testOmrViewModel.setTestOMRModel(testOmrViewModel.getTestOmrFromList(test));
        startActivity(new Intent(context, TestOmrMainActivity.class));
    }
}
