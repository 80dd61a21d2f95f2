/*
 * Shows the user's rank in the selected test, with the top scorers listed below. The latest result
 * is fetched first, its score then drives the rank request, and show runs only when both have
 * answered. An error from either step goes to showError.
 */
package fragment;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.TopScorersResponseModel;

import java.util.ArrayList;
import java.util.List;

/** The user's rank in the selected test, by the marks of the latest attempt, over its top scorers. */
public class ProgressFragment extends SummaryListFragment {

    public ProgressFragment() {
        super(9);
    }

    @Override
    public void refresh() {
        // The score arrives as a string and is parsed with Double.parseDouble, so "42.5" becomes
        // 42.5 before the rank call.
        viewModel.fetchTestResult(result -> viewModel.fetchRank(Double.parseDouble(result.getScore()), (rank, scorers) -> {
            if (!isAdded()) {
                return;
            }
            List<String> lines = new ArrayList<>();
            for (TopScorersResponseModel.Scorer scorer : scorers.getData()) {
                // Lines are numbered from 1, in the order the server lists the scorers.
                lines.add(getString(R.string.test_scorer_line, lines.size() + 1, scorer.getName(), scorer.getScore()));
            }
            show(getString(R.string.test_rank, rank.getData().getRank(), rank.getData().getTotalUsers()), lines);
        }, this::showError), this::showError);
    }
}
