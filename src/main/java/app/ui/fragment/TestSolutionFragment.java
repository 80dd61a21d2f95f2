/*
 * Builds the solution list for the selected test. refresh fetches the attempt result, then fetches
 * the paper and the solutions from the result's solution URL, and showSolutions pairs each paper
 * question with its solution. Each matched question becomes one QuizQuestionsModel in solved and
 * one summary line, in the same order, so a row's position in the list is also its index in
 * solved. Questions with no matching solution are left out of both. A failure in either fetch goes
 * to showError.
 */
package app.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.google.common.collect.Iterables;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.TestAttemptServerResponseModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;

import java.util.ArrayList;
import java.util.List;

import fragment.SummaryListFragment;

/**
 * The solutions of the selected test, each matched to its question; a tapped one opens in full with
 * the option the user chose. solutionMode is the mode it shows them in.
 */
public class TestSolutionFragment extends SummaryListFragment {

    public TestSolutionFragment() {
        super(14);
    }
    /**
     * Static, so every instance shares one value. showSolutions reads it each time it runs and
     * passes it to every QuestionSolutionPredicate, so a change takes effect only on the next
     * refresh.
     */
    public static int solutionMode;
    public final List<QuizQuestionsModel> solved = new ArrayList<>();

    @Override
    public void refresh() {
        // The solutions fetch is nested inside the result callback because it needs
        // result.getSolutionUrl(). The inner callback captures result, so showSolutions receives
        // the attempt, the paper and the solutions together.
        viewModel.fetchTestResult(result -> viewModel.fetchSolutions(result.getSolutionUrl(), (paper, solutions) -> showSolutions(result, paper, solutions), this::showError), this::showError);
    }

    private void showSolutions(TestAttemptServerResponseModel.Result result, TestPaperModel paper, List<TestQuestionSolutionModel> solutions) {
        // A fetch can finish after the fragment is detached. getString and show need an attached
        // fragment, so a late result is dropped and solved keeps its old contents.
        if (!isAdded()) {
            return;
        }
        // solved is cleared before the loop, so a second refresh replaces the list instead of
        // appending to it.
        solved.clear();
        List<String> lines = new ArrayList<>();
        for (TestQuestionModel question : paper.getQuestions()) {
            // tryFind returns the first solution the predicate accepts, or null through orNull.
            // Only the first match per question is used, and later duplicates are ignored.
            TestQuestionSolutionModel solution = (TestQuestionSolutionModel) Iterables.tryFind(solutions, new QuestionSolutionPredicate(question, solutionMode)).orNull();
            if (solution == null) {
                continue;
            }
            QuizQuestionsModel full = new QuizQuestionsModel();
            full.setQuestion(question.getQuestion());
            full.setOption1(question.getOption(1));
            full.setOption2(question.getOption(2));
            full.setOption3(question.getOption(3));
            full.setOption4(question.getOption(4));
            full.setAnswer(solution.getAnswer());
            // The chosen option is looked up by question id in the result's answers map. A missing
            // map and a missing key both give null here.
            String chosen = result.getAnswers() == null ? null : result.getAnswers().get(question.getQuestionId());
            // An unanswered question is stored with "0" as its selected option. "0" is not one of
            // the four options copied above.
            full.setSelectedOption(chosen != null ? chosen : "0");
            full.setSolutionText(solution.getSolution());
            solved.add(full);
            // The correct option's text is found by parsing the answer as an integer. For example,
            // answer "3" shows option 3. A non-numeric answer throws NumberFormatException, and
            // the whole list is then left unshown.
            lines.add(getString(R.string.test_solution_line, question.getQuestionNumber(), question.getQuestion(),
                    question.getOption(Integer.parseInt(solution.getAnswer()))));
        }
        show(getString(R.string.test_solutions_summary, solved.size()), lines);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes solved, which holds only the matched questions in the order of the
        // shown lines. The full view replaces the container and goes on the back stack, so back
        // returns to this list.
        requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new FullSolutionFragment(solved.get(position)))
                .addToBackStack(null).commit();
    }
}
