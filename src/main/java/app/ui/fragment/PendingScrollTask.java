/*
 * Smooth-scrolls the fragment's video list to the last position of the ticker adapter when run,
 * and does nothing while that adapter is missing or empty.
 */
package app.ui.fragment;

import com.tornevo.core.fragment.FinanceMainHomeFragment;

/**
 * Starts the finance home's ticker drifting towards its last row.
 */
public final class PendingScrollTask implements Runnable {
    public final FinanceMainHomeFragment fragment;

    public PendingScrollTask(FinanceMainHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // With zero items the target position would be -1, so the empty case is skipped.
        if (fragment.getTickerAdapter() != null && fragment.getTickerAdapter().getItemCount() > 0) {
            fragment.binding.videoList.smoothScrollToPosition(fragment.getTickerAdapter().getItemCount() - 1);
        }
    }
}
