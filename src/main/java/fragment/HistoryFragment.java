/*
 * Lists each attempt at the selected test as a numbered line with its score and total marks, under
 * a heading that counts the attempts. The base SummaryListFragment supplies viewModel, show and
 * showError.
 */
package fragment;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.TestAttemptServerResponseModel;

import java.util.ArrayList;
import java.util.List;

/** Every attempt the user made of the selected test, with its marks. */
public class HistoryFragment extends SummaryListFragment {

    public HistoryFragment() {
        super(13);
    }

    @Override
    public void refresh() {
        viewModel.fetchTestAttempts(attempts -> {
            // The answer can arrive after the fragment has left, and getString would then throw,
            // so it returns early.
            if (!isAdded()) {
                return;
            }
            List<String> lines = new ArrayList<>();
            for (TestAttemptServerResponseModel.Result attempt : attempts.getData()) {
                lines.add(getString(R.string.test_attempt_line, lines.size() + 1, attempt.getScore(), attempt.getTotalMarks()));
            }
            show(getString(R.string.test_attempts_summary, lines.size()), lines);
        }, this::showError);
    }
}
