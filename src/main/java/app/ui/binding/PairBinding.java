/*
 * Bundles a root LinearLayout with two child views and a variant number chosen by the caller, all
 * stored as given without any check.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

public final class PairBinding {
    public final int variant;

    public final LinearLayout rootLayout;

    public final View firstView;

    public final View secondView;

    public PairBinding(LinearLayout rootLayout, View firstView, View secondView, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
