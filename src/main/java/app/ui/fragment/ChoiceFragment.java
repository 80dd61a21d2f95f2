package app.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestOmrViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import app.click.ChoiceAdapter;
import app.ui.AppUtils;

/**
 * The OMR tests of the selected test series, under the "parentId" argument's folder.
 */
public class ChoiceFragment extends Fragment {
    public Context context;
    public ChoiceAdapter recyclerAdapter;
    public String parentId;
    public TestSeriesModel testSeriesModel;
    public TestSeriesViewModel testSeriesViewModel;
    public TestOmrViewModel testOmrViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.activity_titled_screen, container, false);
        context = requireContext();
        parentId = getArguments() != null ? getArguments().getString("parentId") : null;
        testSeriesViewModel = new ViewModelProvider(requireActivity()).get(TestSeriesViewModel.class);
        testOmrViewModel = new ViewModelProvider(requireActivity()).get(TestOmrViewModel.class);
        testSeriesModel = testSeriesViewModel.getSelectedTestSeries();
        if (testSeriesModel != null) {
            ((TextView) root.findViewById(R.id.title)).setText(testSeriesModel.getTitle());
        }
        return root;
    }

    /**
     * Selects the OMR test and opens its answer sheet.
     */
    public void showResult(TestPdfModel test) {
        AppUtils.getAppPreferences(context).edit().putString("SELECTED_TEST_PDF_MODEL", new Gson().toJson(test)).apply();
        startActivity(new Intent(context, TestOmrMainActivity.class));
    }
}
