package app.ui;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener of the payment dialogs; kind 3 closes the dialog it was given.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            ((Dialog) target).dismiss();
        }
    }
}
