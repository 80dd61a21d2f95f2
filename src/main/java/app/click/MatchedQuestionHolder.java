package app.click;

import com.tornevo.core.model.MatchedQuestion;

/**
 * A matched-question row; a tap hands the question to its listener.
 */
public class MatchedQuestionHolder {
    public final Listener listener;

    public MatchedQuestionHolder(Listener listener) {
        this.listener = listener;
    }

    /** Told which matched question was picked. */
    public interface Listener {
        void onQuestionSelected(MatchedQuestion question);
    }
}
