/*
 * Holds a row root and its label. The constructors set variant to 0, to a caller-given value, or
 * to 1.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class SimpleRowBinding {
    public final LinearLayout rootLayout;
    public final TextView labelText;
    public final int variant;

    public SimpleRowBinding(LinearLayout rootLayout, TextView labelText) {
        this.variant = 0;
        this.rootLayout = rootLayout;
        this.labelText = labelText;
    }

    /**
     * variantFlag is stored unchecked. A value of 0 or 1 cannot be told apart from the other two
     * constructors.
     */
    public SimpleRowBinding(LinearLayout rootLayout, TextView labelText, int variantFlag) {
        this.variant = variantFlag;
        this.rootLayout = rootLayout;
        this.labelText = labelText;
    }

    public SimpleRowBinding(LinearLayout rootLayout, FrameLayout frameLayout, TextView labelText) {
        this.variant = 1;
        this.rootLayout = rootLayout;
        this.labelText = labelText;
    }
}
