/*
 * Lists one row per quiz question, labelled by its number rather than its text, with a solution
 * button on each row. Rows inflate the shared action-text layout. Binding sets the number and the
 * button label, then attaches a ClickDispatcher that carries the row's holder and kind 10. The
 * holder's parent field links each row back to this adapter's context, container id and question
 * list.
 */
package app.click;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.QuizQuestionsModel;

import java.util.List;

import app.listeners.ClickDispatcher;
import app.ui.binding.ActionTextBinding;

/**
 * The questions of a finished quiz; each opens its full solution in the given container.
 */
public class QuizSolutionAdapter extends RecyclerView.Adapter<QuizSolutionAdapter.ViewHolder> {
    public final Context context;
    public final int containerId;
    public final List<QuizQuestionsModel> questions;

    public QuizSolutionAdapter(Context context, int containerId, List<QuizQuestionsModel> questions) {
        this.context = context;
        this.containerId = containerId;
        this.questions = questions;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(this, ActionTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position 0 shows as 1, so the label is the question's number rather than an index. The
        // question list itself is not read while binding.
        holder.binding.actionText.setText(String.valueOf(position + 1));
        holder.binding.actionButton.setText(R.string.row_view_solution);
        holder.binding.actionButton.setOnClickListener(new ClickDispatcher(holder, 10));
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    /**
     * One question row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final QuizSolutionAdapter parent;
        public final ActionTextBinding binding;

        public ViewHolder(QuizSolutionAdapter parent, ActionTextBinding binding) {
            super(binding.getRoot());
            this.parent = parent;
            this.binding = binding;
        }
    }
}
