/*
 * Shows a finished quiz from its fragment arguments. The int score and total fill the title
 * through a format string. The Serializable testTitle goes, with this fragment, to a
 * DispatchClickListener of kind 16 on the share button. The JSON questions string is parsed by
 * Gson into QuizQuestionsModel items for the solution list, whose adapter also gets the host
 * activity and this fragment's container id.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.TestTitleModel;

import java.util.List;

import app.click.DispatchClickListener;
import app.click.QuizSolutionAdapter;

/**
 * A quiz's score out of its total (arguments "score", "total" and the quiz "testTitle"), which the
 * share button shares, over its questions ("questions", JSON), each opening its full solution in
 * the host's container.
 */
public class QuizResultFragment extends Fragment {
    public QuizResult quizResult;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.quiz_result, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws if the fragment has no arguments; missing int keys read as 0, so
        // a missing total shows as 0.
        Bundle arguments = requireArguments();
        quizResult = new QuizResult(arguments.getInt("score"), arguments.getInt("total"));
        TestTitleModel testTitle = (TestTitleModel) arguments.getSerializable("testTitle");
        ((TextView) view.findViewById(R.id.title)).setText(getString(R.string.quiz_score, quizResult.score, quizResult.total));
        view.findViewById(R.id.share).setOnClickListener(new DispatchClickListener(this, testTitle, 16));
        // The anonymous TypeToken subclass keeps the List element type at runtime, which
        // List.class would lose; a null questions string makes fromJson return null.
        List<QuizQuestionsModel> questions = new Gson().fromJson(arguments.getString("questions"), new TypeToken<List<QuizQuestionsModel>>() {
        }.getType());
        RecyclerView solutions = view.findViewById(R.id.solution_list);
        solutions.setLayoutManager(new LinearLayoutManager(requireContext()));
        // getId() is the id of the container this fragment was added to, which is where the
        // adapter is given room to open a solution.
        solutions.setAdapter(new QuizSolutionAdapter(requireActivity(), getId(), questions));
    }

    /** A score and the most that could be scored. */
    public static final class QuizResult {
        /**
         * Immutable pair read back when the title is formatted.
         */
        public final int score;
        public final int total;

        public QuizResult(int score, int total) {
            this.score = score;
            this.total = total;
        }
    }
}
