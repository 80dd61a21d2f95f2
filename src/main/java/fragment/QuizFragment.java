/*
 * Lists the quiz test series by title. refresh asks the view model, which calls
 * setQuizTestSeriesList back. A tap opens the series at that position through
 * QuizTestSeriesActivity.
 */
package fragment;

import android.view.View;
import android.widget.AdapterView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.activity.QuizTestSeriesActivity;
import com.tornevo.core.model.QuizTestSeriesDataModel;

import java.util.ArrayList;
import java.util.List;

/** The quiz test series; a tapped one opens its tests. */
public class QuizFragment extends SummaryListFragment {

    public QuizFragment() {
        super(7);
    }
    /**
     * Kept in the same order as the shown titles, so a tapped position indexes the matching
     * series.
     */
    public final List<QuizTestSeriesDataModel> quizTestSeries = new ArrayList<>();

    @Override
    public void refresh() {
        viewModel.fetchQuizTestSeries(this);
    }

    public void setQuizTestSeriesList(List<QuizTestSeriesDataModel> list) {
        // Results that arrive after the fragment has detached are ignored, since getString would
        // throw.
        if (!isAdded()) {
            return;
        }
        quizTestSeries.clear();
        quizTestSeries.addAll(list);
        List<String> titles = new ArrayList<>();
        for (QuizTestSeriesDataModel series : list) {
            titles.add(series.getTitle());
        }
        show(getString(R.string.quiz_series_count, list.size()), titles);
    }

    /**
     * The host activity must be a QuizTestSeriesActivity; any other host makes the cast throw
     * ClassCastException.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ((QuizTestSeriesActivity) requireActivity()).openQuizTestSeries(quizTestSeries.get(position));
    }
}
