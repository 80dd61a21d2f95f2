/*
 * Shows quizzes as bound rows with a title and question count. The attempt button goes to a
 * SwitchClickListener of kind 18 holding this adapter, the quiz and the holder. The solution
 * button, shown only when a solution video exists, goes to a MultiClickListener of kind 14 holding
 * the holder and the quiz. The host and tracker are exposed on the adapter for those listeners.
 */
package app.click;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.QuizTitleModel;

import java.util.ArrayList;
import java.util.List;

import app.listeners.SwitchClickListener;
import app.ui.binding.QuizAttemptBinding;

/**
 * Quiz rows; a quiz whose attempt button is tapped is opened and saved by the host and tracked by
 * the tracker; its solution button plays the solution video.
 */
public final class QuizAdapter extends RecyclerView.Adapter<QuizAdapter.QuizViewHolder> {
    public final QuizHost activity;
    public final QuizTracker tracker;
    /**
     * Callers fill this list directly, and nothing here notifies, so the caller must.
     */
    public final List<QuizTitleModel> items = new ArrayList<>();

    public QuizAdapter(QuizHost activity, QuizTracker tracker) {
        this.activity = activity;
        this.tracker = tracker;
    }

    @Override
    public QuizViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QuizViewHolder(QuizAttemptBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.quiz_attempt, parent, false)));
    }

    @Override
    public void onBindViewHolder(QuizViewHolder holder, int position) {
        QuizTitleModel quiz = items.get(position);
        holder.binding.quizTitle.setText(quiz.getTitle());
        // The count is passed to setText as the model returns it.
        holder.binding.quizQuestionCount.setText(quiz.getTotalQuestions());
        holder.binding.quizAttempt.setOnClickListener(new SwitchClickListener(this, quiz, holder, 18));
        // A null video hides the button. Recycled rows get it shown again for quizzes that have
        // one.
        holder.binding.solution.setVisibility(quiz.getQuizSolutionsVideo() == null ? View.GONE : View.VISIBLE);
        holder.binding.solution.setOnClickListener(new MultiClickListener(holder, quiz, 14));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** The screen that opens a quiz. */
    public interface QuizHost {
        void openQuiz(QuizTitleModel quiz);

        void saveQuizSelection(QuizTitleModel quiz);
    }

    /** Records that a quiz was opened. */
    public interface QuizTracker {
        void trackQuiz(QuizTitleModel quiz);
    }

    /** One quiz row. */
    public static final class QuizViewHolder extends RecyclerView.ViewHolder {
        public final QuizAttemptBinding binding;

        public QuizViewHolder(QuizAttemptBinding binding) {
            // The binding's root layout is the row view.
            super(binding.rootLayout);
            this.binding = binding;
        }
    }
}
