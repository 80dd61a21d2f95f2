/*
 * Shows test questions in shared RowHolder rows, pairing each question at position i with the
 * extra question at the same index. addItems appends to both lists but notifies only the new main
 * rows.
 */
package app.click;

import android.view.View;

import com.tornevo.core.model.NewTestQuestionCombinedModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists test questions, each row with its question and the matching extra question under it.
 */
public class QuestionAdapter extends RowAdapter<NewTestQuestionCombinedModel> {
    public final List<NewTestQuestionCombinedModel> extraItems = new ArrayList<>();

    /**
     * The two lists are matched only by index. If fewer extra questions arrive, later rows simply
     * have no extra line.
     */
    public void addItems(List<NewTestQuestionCombinedModel> questions, List<NewTestQuestionCombinedModel> extraQuestions) {
        int start = items.size();
        items.addAll(questions);
        extraItems.addAll(extraQuestions);
        notifyItemRangeInserted(start, questions.size());
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        holder.title.setText(items.get(position).getQuestion());
        // With 5 questions and 3 extras, rows 0 to 2 show a subtitle and rows 3 and 4 hide it.
        if (position < extraItems.size()) {
            holder.subtitle.setVisibility(View.VISIBLE);
            holder.subtitle.setText(extraItems.get(position).getQuestion());
        } else {
            holder.subtitle.setVisibility(View.GONE);
        }
    }
}
