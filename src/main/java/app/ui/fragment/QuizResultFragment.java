package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.TestTitleModel;

import app.click.DispatchClickListener;

/**
 * A quiz's score out of its total (arguments "score", "total" and the quiz "testTitle"); tapping it
 * shares the score.
 */
public class QuizResultFragment extends Fragment {
    public QuizResult quizResult;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_titled_screen, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = requireArguments();
        quizResult = new QuizResult(arguments.getInt("score"), arguments.getInt("total"));
        TestTitleModel testTitle = (TestTitleModel) arguments.getSerializable("testTitle");
        TextView title = view.findViewById(R.id.title);
        title.setText(quizResult.score + "/" + quizResult.total);
        title.setOnClickListener(new DispatchClickListener(this, testTitle, 16));
    }

    /** A score and the most that could be scored. */
    public static final class QuizResult {
        public final int score;
        public final int total;

        public QuizResult(int score, int total) {
            this.score = score;
            this.total = total;
        }
    }
}
