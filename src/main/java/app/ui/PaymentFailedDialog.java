/*
 * Dialog that shows the payment-failed layout and wires its two buttons to click dispatchers. The
 * OK button's dispatcher gets only this dialog. The help button's dispatcher also receives the
 * activity and the context.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.Button;

import com.qadumq.rogwxgop.R;

import app.ui.fragment.ContextClickDispatcher;

public final class PaymentFailedDialog extends Dialog {
    public static final int DEFAULT_CODE = 0;
    public Button helpButton;
    public Button okButton;

    public PaymentFailedDialog(Context context, final Activity activity) {
        super(context);
        // The content view must be set first, otherwise findViewById below returns null and
        // setting the listeners fails.
        setContentView(R.layout.payment_failed_dialog);
        this.okButton = findViewById(R.id.ok_button);
        this.helpButton = findViewById(R.id.help_button);
        this.okButton.setOnClickListener(new ClickDispatcher(this, 3));
        this.helpButton.setOnClickListener(new ContextClickDispatcher(this, activity, context, 6));
    }
}
