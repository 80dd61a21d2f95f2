package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.click.StudyMaterialAdapter;
import app.prinovex.AppConfig;
import app.ui.AppUtils;
import app.ui.binding.LayoutBinding;
import app.view.StudyView;

import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.qadumq.rogwxgop.R;

import java.util.ArrayList;
import java.util.List;

public class StudyMaterialFragment extends BaseFragment implements StudyView {
    public static final int DEFAULT_INDEX = 0;
    public StudyMaterialAdapter adapter;
    public boolean freeOnly;
    public List<StudyModel> studyMaterials;
    public StudyMaterialViewModel viewModel;
    public LayoutBinding binding;

    /**
     * A fragment rebuilt by the system uses the empty constructor, so freeOnly is false and every
     * item is shown.
     */
    public StudyMaterialFragment(boolean freeOnly) {
        this.freeOnly = freeOnly;
    }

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
        
        binding.fourthView.setHasFixedSize(true);
        binding.fourthView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // thirdView is the waiting / no-data panel and secondView the no-internet panel. Only one
        // panel or the list should be visible at a time.
        binding.thirdView.root.setVisibility(View.GONE);

        viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        
        loadStudyMaterials();

        binding.firstView.setOnRefreshListener(() -> loadStudyMaterials());
    }

    public final void loadStudyMaterials() {
        if (AppUtils.isNetworkAvailable(getContext())) {
            // While loading, the list and the no-internet panel are hidden and the panel shows the
            // waiting text.
            binding.firstView.setRefreshing(true);
            binding.thirdView.noDataText.setText(getContext().getResources().getString(R.string.please_wait_));
            binding.fourthView.setVisibility(View.GONE);
            binding.secondView.getRoot().setVisibility(View.GONE);
            binding.thirdView.root.setVisibility(View.VISIBLE);
            
            // The config flag picks the PDF source or the typed study list. Both report back
            // through setStudies or onStudyRetry.
            if (AppConfig.isPdfInStudyMaterial()) {
                viewModel.getPDF(String.valueOf(1), this);
            } else {
                viewModel.getStudyMaterialsByType(String.valueOf(1), this);
            }
        } else {
            binding.firstView.setRefreshing(false);
            binding.secondView.messageText.setText(getContext().getResources().getString(R.string.no_internet_));
            binding.thirdView.root.setVisibility(View.GONE);
            binding.secondView.getRoot().setVisibility(View.VISIBLE);
            binding.fourthView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setStudies(List<StudyModel> list) {
        binding.firstView.setRefreshing(false);
        if (freeOnly) {
            // keep items that are free, already purchased or priced at zero
            List<StudyModel> freeList = new ArrayList<>();
            for (StudyModel studyModel : list) {
                // Items with no free status are kept without checking purchase or price. Otherwise
                // the free and purchased status must be integer strings, or parseInt throws
                // NumberFormatException.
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
        // A new adapter is built on every result instead of updating the existing one.
        this.adapter = new StudyMaterialAdapter(getActivity(), this.studyMaterials, false, this);
        binding.fourthView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        binding.thirdView.root.setVisibility(View.GONE);
        binding.secondView.getRoot().setVisibility(View.GONE);
        binding.fourthView.setVisibility(View.VISIBLE);
        
        // An empty result shows the panel on top of the empty list.
        if (this.studyMaterials.isEmpty()) {
            binding.thirdView.root.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStudyRetry() {
        // Failure stops the spinner and shows the no-data message in place of the list.
        binding.firstView.setRefreshing(false);
        binding.thirdView.noDataText.setText(AppUtils.getResourceString(R.string.no_data_available));
        binding.thirdView.root.setVisibility(View.VISIBLE);
        binding.secondView.getRoot().setVisibility(View.GONE);
        binding.fourthView.setVisibility(View.GONE);
    }
}
