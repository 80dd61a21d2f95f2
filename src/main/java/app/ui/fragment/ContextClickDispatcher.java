package app.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.qadumq.rogwxgop.R;

/**
 * Click listener that needs a dialog, its activity and a context; kind 6 is the payment-failed
 * dialog's help button, which closes the dialog and points to the app's help section.
 */
public final class ContextClickDispatcher implements View.OnClickListener {
    public final Dialog dialog;
    public final Activity activity;
    public final Context context;
    public final int kind;

    public ContextClickDispatcher(Dialog dialog, Activity activity, Context context, int kind) {
        this.dialog = dialog;
        this.activity = activity;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 6) {
            dialog.dismiss();
            Toast.makeText(context, R.string.payment_help_message, Toast.LENGTH_LONG).show();
        }
    }
}
