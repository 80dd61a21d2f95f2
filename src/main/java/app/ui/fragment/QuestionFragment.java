/*
 * Builds a one-RecyclerView screen for the test paper held by the activity-scoped
 * TestSeriesViewModel. When the paper arrives, each question becomes a numbered row in questions
 * and each translated question a row in extraQuestions, and the first ten of each go to the
 * adapter. A scroll listener then pages further. At the bottom of the list it sets isLoading,
 * appends a placeholder row and posts a DispatchRunnable of kind 5. isLoading keeps repeated
 * scroll events from adding several placeholders.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.NewTestQuestionCombinedModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.List;

import app.click.DispatchRunnable;
import app.click.QuestionAdapter;

/**
 * The selected test's question paper: each question over its translation, ten at a time, adding
 * the next ten when the list is scrolled to its end.
 */
public class QuestionFragment extends Fragment {
    public QuestionAdapter adapter;
    public boolean isLoading;
    /**
     * Both lists are cleared and rebuilt on each paper delivery, so a second delivery replaces
     * their contents rather than appending to them.
     */
    public List<NewTestQuestionCombinedModel> questions = new ArrayList<>();
    public List<NewTestQuestionCombinedModel> extraQuestions = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new QuestionAdapter();
        recyclerView.setAdapter(adapter);
        // The view model is scoped to the activity, so the paper is the one the activity's other
        // screens share; the second callback does nothing.
        new ViewModelProvider(requireActivity()).get(TestSeriesViewModel.class).fetchTestPaper(paper -> {
            questions.clear();
            extraQuestions.clear();
            for (TestQuestionModel question : paper.getQuestions()) {
                questions.add(new NewTestQuestionCombinedModel(getString(R.string.test_question, question.getQuestionNumber(), question.getQuestion())));
            }
            if (paper.getTranslatedQuestions() != null) {
                for (TestQuestionModel question : paper.getTranslatedQuestions()) {
                    extraQuestions.add(new NewTestQuestionCombinedModel(question.getQuestion()));
                }
            }
            // Example: 23 questions and 20 translations give end 10, so rows 0 to 9 of each list.
            // 4 questions and no translations give end 4 and an empty translation slice, so the
            // translation list never needs as many entries as the question list.
            int end = Math.min(10, questions.size());
            adapter.addItems(questions.subList(0, end), extraQuestions.subList(0, Math.min(end, extraQuestions.size())));
        }, () -> {
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // Fires only when no page is loading, the list cannot scroll further down
                // (direction 1), and the adapter shows fewer rows than there are questions.
                if (!isLoading && !view.canScrollVertically(1) && adapter.getItemCount() < questions.size()) {
                    isLoading = true;
                    // The ellipsis row is a placeholder. It is added straight to items, so the
                    // insertion is announced at the new last index.
                    adapter.items.add(new NewTestQuestionCombinedModel("…"));
                    adapter.notifyItemInserted(adapter.getItemCount() - 1);
                    view.post(new DispatchRunnable(QuestionFragment.this, 5));
                }
            }
        });
        return recyclerView;
    }
}
