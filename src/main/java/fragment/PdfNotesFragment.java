/*
 * Shows the notes of the category named in the "parentId" argument. It loads either the PDF notes
 * list or, when "isNotes" is set, the study material notes. onViewCreated reads the arguments,
 * wires the list, empty view and pull-to-refresh, and then calls load. Answers arrive through
 * PdfNotesView: PDF notes are appended to the shared adapter, study notes replace it with a
 * StudyAdapter, and setEmptyVisible toggles the empty state.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.components.ListCallbackDispatcher;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;

import java.util.List;

import app.click.PdfNotesAdapter;
import app.click.StudyAdapter;
import app.ui.fragment.CheckoutFragment;
import app.view.PdfNotesView;

/**
 * The notes of the category in the "parentId" argument: the PDF notes of get/notes2_list, or with
 * "isNotes" the notes of get/notes_list. A tapped note opens in the PDF viewer; pulling down loads
 * the list again.
 */
public class PdfNotesFragment extends CheckoutFragment implements PdfNotesView {
    /**
     * Created once per view. PDF notes are appended to its items, so a reload must clear them
     * first or rows repeat.
     */
    public PdfNotesAdapter adapter;
    public String parentId;
    public boolean isNotes;
    public StudyMaterialViewModel viewModel;
    public RecyclerView list;
    public SwipeRefreshLayout refresh;
    public TextView noDataText;
    public View noDataLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ebook, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws if none were set, so this screen must be created with arguments,
        // as StudyMaterialFragment does.
        parentId = requireArguments().getString("parentId");
        isNotes = requireArguments().getBoolean("isNotes");
        viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        // Set on the list before any data arrives, so setPdfNotesList can append without swapping
        // adapters.
        adapter = new PdfNotesAdapter(requireActivity());
        list = view.findViewById(R.id.eBook_rcv);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
        refresh = view.findViewById(R.id.ebookRefresh);
        noDataText = view.findViewById(R.id.no_data_text);
        noDataLayout = view.findViewById(R.id.no_data_layout);
        // The notes of a category load as ListCallbackDispatcher kind 6 does; the study material notes by their own call.
        refresh.setOnRefreshListener(!isNotes ? new ListCallbackDispatcher(this, 6) : () -> {
            // The count is read before clear, because afterwards getItemCount would be 0 and
            // nothing would be reported. For example, 5 rows report the range 0 to 4 as removed.
            int count = adapter.getItemCount();
            adapter.items.clear();
            adapter.notifyItemRangeRemoved(0, count);
            load();
        });
        load();
    }

    private void load() {
        if (isNotes) {
            viewModel.getStudyMaterialNotes(this, parentId, 0);
        } else {
            viewModel.getPDFNotesDynamicList(this, parentId, 0);
        }
    }

    @Override
    public void setPdfNotesList(List<PDFNotesDynamicListDataModel> notes) {
        // Appends rather than replaces, so results add up; earlier items stay unless a refresh
        // cleared them.
        adapter.items.addAll(notes);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setStudyMaterials(List<StudyModel> notes) {
        // Replaces the list's adapter outright, so each answer shows only the latest notes.
        list.setAdapter(new StudyAdapter(getActivity(), notes));
    }

    @Override
    public void setEmptyVisible(boolean visible) {
        // Also stops the pull-to-refresh spinner. The empty layout and the list are always set to
        // opposite visibility.
        refresh.setRefreshing(false);
        noDataText.setText(R.string.no_data_available);
        noDataLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        list.setVisibility(visible ? View.GONE : View.VISIBLE);
    }
}
