package app.ui.fragment;

import android.view.View;

import com.tornevo.core.fragment.FinanceMainHomeFragment;

/**
 * Taps on the finance home, chosen by kind: 0 the testimonials card, 1 "view all" news.
 */
public final class HomeTapListener implements View.OnClickListener {
    public final FinanceMainHomeFragment fragment;
    public final int kind;

    public HomeTapListener(FinanceMainHomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            fragment.openMainScreen();
        } else if (kind == 1) {
            fragment.openTileByType(67);
        }
    }
}
