package app.click;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.QuizTitleModel;

/**
 * Quiz rows; a tapped quiz is opened and saved by the host and tracked by the tracker.
 */
public final class QuizAdapter {
    public final QuizHost activity;
    public final QuizTracker tracker;

    public QuizAdapter(QuizHost activity, QuizTracker tracker) {
        this.activity = activity;
        this.tracker = tracker;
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

    /** The views of one quiz row. */
    public static final class QuizRowBinding {
        public final View root;
        public final TextView reattemptText;

        public QuizRowBinding(View root, TextView reattemptText) {
            this.root = root;
            this.reattemptText = reattemptText;
        }
    }

    /** One quiz row. */
    public static final class QuizViewHolder extends RecyclerView.ViewHolder {
        public final QuizRowBinding binding;

        public QuizViewHolder(QuizRowBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
