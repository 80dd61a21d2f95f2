/*
 * Guava predicate that picks out the solution belonging to one question: it matches a
 * TestQuestionSolutionModel whose id equals that question's questionId.
 */
package app.ui.fragment;

import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.google.common.base.Predicate;

public final class QuestionSolutionPredicate implements Predicate {

    public final TestQuestionModel question;
    /**
     * Zero takes the first branch and any other value the default one; both return the same id
     * comparison.
     */
    public final int mode;

    public QuestionSolutionPredicate(TestQuestionModel question, int mode) {
        this.mode = mode;
        this.question = question;
    }

    @Override
    public boolean apply(Object object) {
        switch (mode) {
            case 0: {
                TestQuestionModel question = QuestionSolutionPredicate.this.question;
                // The argument must be a TestQuestionSolutionModel or the cast throws
                // ClassCastException; a null argument fails on getId.
                TestQuestionSolutionModel solution = (TestQuestionSolutionModel) object;
                int constant = TestSolutionFragment.solutionMode;
                return solution.getId().equals(question.getQuestionId());
            }
            default: {
                TestQuestionModel question = QuestionSolutionPredicate.this.question;
                TestQuestionSolutionModel solution = (TestQuestionSolutionModel) object;
                int constant = ExamConstants.examMode;
                return solution.getId().equals(question.getQuestionId());
            }
        }
    }
}
