package ui;

import android.os.Handler;

import com.tornevo.core.fragment.MarketFragmentFinance;

import common.IntHolder;

/**
 * Moves the market ticker on by one row every three seconds while the fragment is shown. The
 * rows are listed twice, so on reaching the second copy it jumps back to the matching first row.
 */
public final class DelayedTickerRunnable implements Runnable {
    public final MarketFragmentFinance fragment;
    public final IntHolder position;
    public final Handler handler;

    public DelayedTickerRunnable(MarketFragmentFinance fragment, IntHolder position, Handler handler) {
        this.fragment = fragment;
        this.position = position;
        this.handler = handler;
    }

    @Override
    public void run() {
        if (!fragment.isAdded() || fragment.getTickerAdapter() == null) return;
        int half = fragment.getTickerAdapter().getItemCount() / 2;
        if (half == 0) return;
        position.value++;
        if (position.value > half) {
            position.value = 1;
            fragment.binding.listMore.scrollToPosition(0);
        }
        fragment.binding.listMore.smoothScrollToPosition(position.value);
        handler.postDelayed(this, 3000L);
    }
}
