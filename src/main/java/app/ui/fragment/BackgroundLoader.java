package app.ui.fragment;

import app.prinovex.PrinoVexController;
import com.tornevo.core.fragment.MarketFragmentFinance;

/**
 * Runs one deferred load on its target, selected by kind.
 */
public final class BackgroundLoader implements Runnable {
    public final int kind;
    public final Object target;

    public BackgroundLoader(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                // The market tab's data, after the cached sections were shown.
                MarketFragmentFinance market = (MarketFragmentFinance) this.target;
                if (market.isAdded()) {
                    market.sensexDataViewModel.getSenNiftyData(market);
                    market.sensexDataViewModel.fetchMarketData(market);
                }
                break;
            case 8: {
                // The quiz tests of the selected series and subject are fetched off the main thread.
                QuizSubjectiveFragment fragment = (QuizSubjectiveFragment) this.target;
                String subjectId = fragment.getSubjectId();
                fragment.testSeriesViewModel.fetchQuizTestTitles(fragment, fragment.quizTestSeriesData.getId(), subjectId == null ? "-1" : subjectId);
                break;
            }
            case 12:
                // A vote was cast: reload the counts so they include it, unless the poll is private.
                PrinoVexController controller = (PrinoVexController) this.target;
                if (!controller.getPrivatePoll()) {
                    controller.firebaseViewModel.getPollVotes(controller, controller.pollKey);
                }
                break;
            default:
                break;
        }
    }
}
