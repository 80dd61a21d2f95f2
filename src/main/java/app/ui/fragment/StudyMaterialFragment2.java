/*
 * Shows a pull-to-refresh list of study materials and switches between the list, a no-data message
 * and a no-network message. onViewCreated picks a grid or single-column layout from the app
 * configuration, gets the view model and runs the first load. A swipe goes through a dispatcher
 * that holds this fragment. The view model answers through the StudyView callbacks setStudies or
 * onStudyRetry, and each of them stops the spinner and sets which panels are visible. Every method
 * reads binding, so onCreateView must have run first.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.qadumq.rogwxgop.R;

import java.util.List;

import app.click.StudyMaterialAdapter;
import app.input.TaskDispatcher;
import app.layout.NoNetworkBinding;
import app.prinovex.AppConfig;
import logging.Logger2;
import app.ui.AppUtils;
import app.ui.binding.LayoutBinding;
import app.ui.binding.NoDataBinding;
import app.view.StudyView;

public class StudyMaterialFragment2 extends CheckoutFragment implements StudyView {

    /**
     * Stays null until onViewCreated assigns it, so loadStudyMaterials must not run before that
     * point.
     */
    public StudyMaterialViewModel viewModel;

    public static final int DEFAULT_TYPE = 0;

    public LayoutBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = LayoutBinding.inflateEbook(inflater);
        return this.binding.getConstraintLayout();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((RecyclerView) this.binding.fourthView).setHasFixedSize(true);
        // The grid is used only when the configuration is updated and the value is exactly "1",
        // and then it has two columns. A missing value, an empty one, or a value such as "2" gives
        // a single-column list.
        if (AppConfig.instance.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(AppConfig.instance.getConfiguration().getStudyMaterial().getGRID_LAYOUT_IN_EXTERNAL_BOOKS()) && kotlin.jvm.internal.Intrinsics.areEqual("1", AppConfig.instance.getConfiguration().getStudyMaterial().getGRID_LAYOUT_IN_EXTERNAL_BOOKS())) {
            ((RecyclerView) this.binding.fourthView).setLayoutManager(new GridLayoutManager(getActivity(), 2));
        } else {
            ((RecyclerView) this.binding.fourthView).setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        ((NoDataBinding) this.binding.thirdView).root.setVisibility(View.GONE);
        // The provider is scoped to this fragment, so it returns the same instance while the
        // fragment's ViewModelStore lives. This must come before loadStudyMaterials, which calls
        // into it.
        this.viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        loadStudyMaterials();
        ((SwipeRefreshLayout) this.binding.firstView).setOnRefreshListener(new TaskDispatcher(this, 23));
    }

    /**
     * With a network, this shows the spinner and hides the list, the no-data view and the
     * no-network view, then leaves the result to setStudies or onStudyRetry. Without a network,
     * the view model is never called and only the no-network message stays visible.
     */
    public final void loadStudyMaterials() {
        if (AppUtils.isNetworkAvailable(getActivity())) {
            ((SwipeRefreshLayout) this.binding.firstView).setRefreshing(true);
            ((RecyclerView) this.binding.fourthView).setVisibility(View.GONE);
            ((NoNetworkBinding) this.binding.secondView).getRoot().setVisibility(View.GONE);
            ((NoDataBinding) this.binding.thirdView).root.setVisibility(View.GONE);
            // The type is sent as the string "4". The fragment passes itself so the view model can
            // call setStudies or onStudyRetry on it.
            this.viewModel.getStudyMaterialsByType(String.valueOf(4), this);
            return;
        }
        ((SwipeRefreshLayout) this.binding.firstView).setRefreshing(false);
        ((TextView) ((NoNetworkBinding) this.binding.secondView).getRoot()).setText(AppUtils.getResourceString(R.string.no_internet_));
        ((NoDataBinding) this.binding.thirdView).root.setVisibility(View.GONE);
        ((NoNetworkBinding) this.binding.secondView).getRoot().setVisibility(View.VISIBLE);
        ((RecyclerView) this.binding.fourthView).setVisibility(View.GONE);
    }

    @Override
    public final void setStudies(List<StudyModel> studyModelList) {
        ((SwipeRefreshLayout) this.binding.firstView).setRefreshing(false);
        // The list must not be null, because toString here and isEmpty below are both called on
        // it.
        Logger2.log(studyModelList.toString());
        // Each result builds a new adapter, which replaces the one from any earlier load.
        StudyMaterialAdapter studyAdapter = new StudyMaterialAdapter(getActivity(), studyModelList);
        ((RecyclerView) this.binding.fourthView).setAdapter(studyAdapter);
        studyAdapter.notifyDataSetChanged();
        ((NoDataBinding) this.binding.thirdView).root.setVisibility(View.GONE);
        ((NoNetworkBinding) this.binding.secondView).getRoot().setVisibility(View.GONE);
        ((RecyclerView) this.binding.fourthView).setVisibility(View.VISIBLE);
        // An empty result still leaves the empty list visible, and the no-data panel is shown with
        // it.
        if (studyModelList.isEmpty()) {
            ((NoDataBinding) this.binding.thirdView).root.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onStudyRetry() {
        ((SwipeRefreshLayout) this.binding.firstView).setRefreshing(false);
        ((NoDataBinding) this.binding.thirdView).noDataText.setText(AppUtils.getResourceString(R.string.no_data_available));
        ((NoDataBinding) this.binding.thirdView).root.setVisibility(View.VISIBLE);
        ((NoNetworkBinding) this.binding.secondView).getRoot().setVisibility(View.GONE);
        ((RecyclerView) this.binding.fourthView).setVisibility(View.GONE);
    }
}
