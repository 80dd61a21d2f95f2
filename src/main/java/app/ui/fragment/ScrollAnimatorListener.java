package app.ui.fragment;

import android.animation.ValueAnimator;

import androidx.core.widget.NestedScrollView;

import com.tornevo.core.fragment.FinanceMainHomeFragment;
import com.tornevo.core.fragment.MarketFragmentFinance;

/**
 * Moves a market screen's scroll view to each value of a running scroll animation; kind tells
 * which section the animation aims at.
 */
public final class ScrollAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final NestedScrollView scrollView;
    public final int kind;

    public ScrollAnimatorListener(FinanceMainHomeFragment fragment, int kind) {
        this.scrollView = fragment.binding.scrollView;
        this.kind = kind;
    }

    public ScrollAnimatorListener(MarketFragmentFinance fragment, int kind) {
        this.scrollView = fragment.binding.scrollView;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        scrollView.scrollTo(0, (Integer) animation.getAnimatedValue());
    }
}
