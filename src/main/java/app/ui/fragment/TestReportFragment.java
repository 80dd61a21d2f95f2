/*
 * Shows the selected test's latest attempt through SummaryListFragment. refresh fetches the result
 * and then the paper from the view model, and showReport turns them into a summary line and one
 * row per question. Rows follow the paper's order, so a tapped position indexes questions and
 * records that question's id. The option listeners set reportType, and submitReport sends the user
 * id, question id, report type and text, then toasts the outcome.
 */
package app.ui.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.ReportQuizQuestionBodyModel;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.TestAttemptServerResponseModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionModel;

import java.util.ArrayList;
import java.util.List;

import app.click.DispatchClickListener;
import app.network.api.ApiConfig;
import app.ui.SessionPrefs;
import fragment.SummaryListFragment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The report of the selected test's latest attempt: its marks and counts, and each question with
 * the option chosen; a tapped question can be reported.
 */
public class TestReportFragment extends SummaryListFragment {

    public TestReportFragment() {
        super(12);
    }
    public String reportType;
    /**
     * Set on each row tap and read by submitReport, so a report concerns the last tapped question.
     */
    public String reportQuestionId;
    public final List<TestQuestionModel> questions = new ArrayList<>();

    @Override
    public void refresh() {
        // The paper is requested only after the result arrives. A failure at either step goes to
        // showError, and no report is shown.
        viewModel.fetchTestResult(result -> viewModel.fetchTestPaper(paper -> showReport(result, paper), this::showError), this::showError);
    }

    private void showReport(TestAttemptServerResponseModel.Result result, TestPaperModel paper) {
        // Both fetches are asynchronous, so the fragment may have been detached before they
        // finish.
        if (!isAdded()) {
            return;
        }
        questions.clear();
        questions.addAll(paper.getQuestions());
        List<String> lines = new ArrayList<>();
        for (TestQuestionModel question : questions) {
            // Answers are looked up by question id. A null map or a missing id marks the question
            // unattempted. A stored answer is a string parsed as the option index, so "2" gives
            // getOption(2).
            String answer = result.getAnswers() == null ? null : result.getAnswers().get(question.getQuestionId());
            lines.add(getString(R.string.test_report_line, question.getQuestionNumber(), question.getQuestion(),
                    answer == null ? getString(R.string.test_unattempted) : question.getOption(Integer.parseInt(answer))));
        }
        show(getString(R.string.test_report_summary, result.getScore(), result.getTotalMarks(), result.getCorrect(), result.getIncorrect(), result.getUnattempted()), lines);
    }

    /** A tapped question opens the dialog that reports it. */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        reportQuestionId = questions.get(position).getQuestionId();
        // The click listener is invoked at once with the tapped row instead of being attached to a
        // view.
        new DispatchClickListener(this, ContextCompat.getDrawable(requireContext(), android.R.drawable.checkbox_off_background), 13).onClick(view);
    }

    /** Sends the chosen reason and the user's text for the question. */
    public void submitReport(String info) {
        // reportType stays null until one of the option listeners has set it.
        ReportQuizQuestionBodyModel body = new ReportQuizQuestionBodyModel(SessionPrefs.getInstance().getUserId(), reportQuestionId, reportType, info);
        ApiConfig.getApi().reportQQuiz(body).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                StatusResponseModel body = response.body();
                // getContext is null once the fragment is detached, so the toast is skipped.
                if (getContext() != null) {
                    // Status 200 shows report_sent, a null body the no-internet message, and any
                    // other status the server's message.
                    Toast.makeText(getContext(), body != null && body.getStatus() == 200 ? getString(R.string.report_sent)
                            : body == null ? getString(R.string.no_internet_connection) : body.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                if (getContext() != null) {
                    Toast.makeText(getContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
