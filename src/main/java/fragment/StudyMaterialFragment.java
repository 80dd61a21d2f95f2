/*
 * Shows two lists on one screen: the study material of type "11" in the main list, and the study
 * material categories in a second list. onViewCreated wires both lists and starts both requests,
 * and the answers come back through the StudyView and StudyMaterialView methods. Picking a
 * category puts a PdfNotesFragment for it in this fragment's place on the back stack. An empty or
 * failed study load shows the no-data view.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.components.ListCallbackDispatcher;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;

import java.util.List;

import app.click.StudyCategoryAdapter;
import app.click.StudyMaterialAdapter;
import app.ui.fragment.CheckoutFragment;
import app.view.StudyMaterialView;
import app.view.StudyView;

/**
 * The study material: its categories (get/studymaterial_unique_categories), a tapped one showing
 * its notes (PdfNotesFragment), over the study material of type 11 (get/studymaterialbytype): a
 * free item opens in the viewer, a paid one asks to buy. Pulling down loads the list again.
 */
public class StudyMaterialFragment extends CheckoutFragment implements StudyView, StudyMaterialView, StudyCategoryAdapter.Listener {
    public StudyMaterialViewModel viewModel;
    public StudyCategoryAdapter categoryAdapter;
    public RecyclerView list;
    public SwipeRefreshLayout refresh;
    public TextView noDataText;
    public View noDataLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_study_material, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        list = view.findViewById(R.id.eBook_rcv);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        refresh = view.findViewById(R.id.ebookRefresh);
        noDataText = view.findViewById(R.id.no_data_text);
        noDataLayout = view.findViewById(R.id.no_data_layout);
        // Pulling down loads the list again: com.google.firebase.components.ListCallbackDispatcher kind 10.
        refresh.setOnRefreshListener(new ListCallbackDispatcher(this, 10));
        // The spinner is shown by hand for the first load, because SwipeRefreshLayout shows it on
        // its own only for a user's pull. showNoData turns it off again.
        refresh.setRefreshing(true);
        // This answer goes only to the main list, which is already set up, so it can start before
        // the category adapter exists.
        viewModel.getStudyMaterialsByType("11", this);
        categoryAdapter = new StudyCategoryAdapter(this);
        RecyclerView categories = view.findViewById(R.id.category_list);
        categories.setLayoutManager(new LinearLayoutManager(getActivity()));
        categories.setAdapter(categoryAdapter);
        // Requested only after categoryAdapter is set, because setCategories writes into it.
        viewModel.getStudyMaterialCategories(this);
    }

    @Override
    public void setCategories(List<StudyMaterialUniqueCategoryData> categories) {
        // Swaps the adapter's list reference and redraws every row, without reporting per-item
        // changes.
        categoryAdapter.items = categories;
        categoryAdapter.notifyDataSetChanged();
    }

    /** Nothing fetches the PDF-note categories for this screen (see README). */
    @Override
    public void setPdfNotesDynamic(List<PDFNotesDynamicDataModel> notes) {
    }

    @Override
    public void showCategoryError(String message) {
        // The toast is skipped once the fragment has detached, as requireContext would then throw.
        if (isAdded()) {
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /** Shows the category's notes in this screen's place; Back returns to the study material. */
    @Override
    public void onCategorySelected(StudyMaterialUniqueCategoryData category) {
        Bundle args = new Bundle();
        // The category's name goes as parentId. isNotes set to true makes PdfNotesFragment load
        // the study material notes rather than the PDF notes.
        args.putString("parentId", category.getCategory());
        args.putBoolean("isNotes", true);
        PdfNotesFragment notes = new PdfNotesFragment();
        notes.setArguments(args);
        // getId is the container this fragment sits in, so the notes take exactly its place.
        // addToBackStack lets the transaction be popped.
        getParentFragmentManager().beginTransaction().replace(getId(), notes).addToBackStack(null).commit();
    }

    @Override
    public void setStudies(List<StudyModel> studies) {
        // Each answer gets a new adapter, with this fragment passed in alongside the studies.
        list.setAdapter(new StudyMaterialAdapter(getActivity(), studies, false, this));
        // An empty list shows the no-data view instead of a blank list.
        showNoData(studies.isEmpty());
    }

    @Override
    public void onStudyRetry() {
        // A failed load is shown as the no-data view, which also stops the spinner.
        showNoData(true);
    }

    /**
     * Keeps the list and the no-data layout on opposite visibility and always ends the spinner.
     * Both answer paths of the study request pass through here.
     */
    private void showNoData(boolean noData) {
        refresh.setRefreshing(false);
        noDataText.setText(R.string.no_data_available);
        noDataLayout.setVisibility(noData ? View.VISIBLE : View.GONE);
        list.setVisibility(noData ? View.GONE : View.VISIBLE);
    }
}
