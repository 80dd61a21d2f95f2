package app.ui.fragment;

import com.tornevo.core.fragment.FinanceMainHomeFragment;

/**
 * A deferred load of the finance home: kind 0 refreshes the ticker, kind 1 loads the market
 * sections. Nothing runs once the fragment has left its activity.
 */
public final class DelayedTask implements Runnable {
    public final FinanceMainHomeFragment fragment;
    public final int kind;

    public DelayedTask(FinanceMainHomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!fragment.isAdded()) return;
        if (kind == 0) {
            fragment.sensexDataViewModel.getSenNiftyData(fragment);
        } else {
            fragment.sensexDataViewModel.fetchMarketData(fragment);
        }
    }
}
