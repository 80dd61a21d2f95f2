/*
 * Lists study materials in a pull-to-refresh list, optionally narrowed to free items, and switches
 * among a loading panel, a no-network view, a no-data message and the list. onViewCreated prepares
 * the list and view model and calls loadStudyMaterials, which the refresh gesture also calls. That
 * method shows a please-wait panel and asks the view model for PDFs or study materials depending
 * on AppConfig, or shows the no-network view when offline. Results land in setStudies, which
 * filters and displays them, while onStudyRetry shows the no-data panel. The binding's views are
 * cast at each use: first is the refresh layout, second the no-network view, third the no-data
 * panel and fourth the list.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.click.StudyMaterialAdapter;
import app.prinovex.AppConfig;
import app.ui.AppUtils;
import app.layout.NoNetworkBinding;
import app.ui.binding.LayoutBinding;
import app.ui.binding.NoDataBinding;
import app.view.StudyView;

import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.qadumq.rogwxgop.R;

import java.util.ArrayList;
import java.util.List;

public class StudyMaterialFragment extends CheckoutFragment implements StudyView {
    public static final int DEFAULT_INDEX = 0;
    public StudyMaterialAdapter adapter;
    /**
     * When true, setStudies drops items that are neither free, purchased nor priced at zero.
     */
    public boolean freeOnly;
    public List<StudyModel> studyMaterials;
    public StudyMaterialViewModel viewModel;
    public LayoutBinding binding;

    public StudyMaterialFragment(boolean freeOnly) {
        this.freeOnly = freeOnly;
    }

    /**
     * Leaves freeOnly false, so every returned item is shown.
     */
    public StudyMaterialFragment(){

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LayoutBinding.inflateEbook(inflater);
        return binding.getConstraintLayout();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        ((RecyclerView) binding.fourthView).setHasFixedSize(true);
        ((RecyclerView) binding.fourthView).setLayoutManager(new LinearLayoutManager(getActivity()));
        ((NoDataBinding) binding.thirdView).root.setVisibility(View.GONE);

        viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        
        loadStudyMaterials();

        ((SwipeRefreshLayout) binding.firstView).setOnRefreshListener(() -> loadStudyMaterials());
    }

    public final void loadStudyMaterials() {
        // Online, the spinner runs and the no-data panel doubles as a loading message while the
        // list and no-network view stay hidden; offline, the spinner stops and only the no-network
        // view is shown with its text set.
        if (AppUtils.isNetworkAvailable(getContext())) {
            ((SwipeRefreshLayout) binding.firstView).setRefreshing(true);
            ((NoDataBinding) binding.thirdView).noDataText.setText(getContext().getResources().getString(R.string.please_wait_));
            ((RecyclerView) binding.fourthView).setVisibility(View.GONE);
            ((NoNetworkBinding) binding.secondView).getRoot().setVisibility(View.GONE);
            ((NoDataBinding) binding.thirdView).root.setVisibility(View.VISIBLE);
            
            if (AppConfig.isPdfInStudyMaterial()) {
                // Both requests pass "1" as the type and this fragment as the StudyView that
                // receives the result.
                viewModel.getPDF(String.valueOf(1), this);
            } else {
                viewModel.getStudyMaterialsByType(String.valueOf(1), this);
            }
        } else {
            ((SwipeRefreshLayout) binding.firstView).setRefreshing(false);
            ((TextView) ((NoNetworkBinding) binding.secondView).getRoot()).setText(getContext().getResources().getString(R.string.no_internet_));
            ((NoDataBinding) binding.thirdView).root.setVisibility(View.GONE);
            ((NoNetworkBinding) binding.secondView).getRoot().setVisibility(View.VISIBLE);
            ((RecyclerView) binding.fourthView).setVisibility(View.GONE);
        }
    }

    @Override
    public void setStudies(List<StudyModel> list) {
        ((SwipeRefreshLayout) binding.firstView).setRefreshing(false);
        // For example, freeStatus "0" with purchasedStatus "1" is kept, price "0" is kept, and
        // freeStatus "0", purchasedStatus "0", price "250" is dropped; a null freeStatus keeps the
        // item unchecked. When freeStatus is set, its value and purchasedStatus must parse as
        // integers, as must a non-empty price, or parseInt throws.
        if (freeOnly) {
            // keep items that are free, already purchased or priced at zero
            List<StudyModel> freeList = new ArrayList<>();
            for (StudyModel studyModel : list) {
                if (studyModel.getFreeStatus() != null) {
                    if (Integer.parseInt(studyModel.getFreeStatus()) == 1 ||
                            Integer.parseInt(studyModel.getPurchasedStatus()) == 1 ||
                            (!AppUtils.isNullOrEmpty(studyModel.getPrice()) && Integer.parseInt(studyModel.getPrice()) == 0)) {
                        freeList.add(studyModel);
                    }
                } else {
                    freeList.add(studyModel);
                }
            }
            list = freeList;
        }
        this.studyMaterials = list;
        // A new adapter is built for each result rather than updating the old one, so the list
        // shows only the latest response.
        this.adapter = new StudyMaterialAdapter(getActivity(), this.studyMaterials, false, this);
        ((RecyclerView) binding.fourthView).setAdapter(adapter);
        adapter.notifyDataSetChanged();

        ((NoDataBinding) binding.thirdView).root.setVisibility(View.GONE);
        ((NoNetworkBinding) binding.secondView).getRoot().setVisibility(View.GONE);
        ((RecyclerView) binding.fourthView).setVisibility(View.VISIBLE);
        
        // An empty result shows the panel, with the no-data message, on top of the empty list.
        if (this.studyMaterials.isEmpty()) {
            ((NoDataBinding) binding.thirdView).noDataText.setText(AppUtils.getResourceString(R.string.no_data_available));
            ((NoDataBinding) binding.thirdView).root.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears the spinner and shows the no-data panel and message rather than the no-network view,
     * with the list hidden.
     */
    @Override
    public void onStudyRetry() {
        ((SwipeRefreshLayout) binding.firstView).setRefreshing(false);
        ((NoDataBinding) binding.thirdView).noDataText.setText(AppUtils.getResourceString(R.string.no_data_available));
        ((NoDataBinding) binding.thirdView).root.setVisibility(View.VISIBLE);
        ((NoNetworkBinding) binding.secondView).getRoot().setVisibility(View.GONE);
        ((RecyclerView) binding.fourthView).setVisibility(View.GONE);
    }
}
