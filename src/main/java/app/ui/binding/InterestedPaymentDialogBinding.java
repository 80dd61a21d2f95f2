/*
 * Inflates interested_payment_dialog with no parent and resolves its four child views once in the
 * private constructor, so inflate is the only entry point. The phone field and change-number label
 * keep their widget types, while submit and close are plain Views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qadumq.rogwxgop.R;

import views.ViewFinder;

/**
 * Binding of the interested-payment dialog (layout interested_payment_dialog).
 */
public final class InterestedPaymentDialogBinding {
    public final LinearLayout root;
    public final EditText phoneNumber;
    public final TextView changeNumber;
    public final View submit;
    public final View close;

    /**
     * Lookups search under root only. If one yields null, the field simply holds null, because
     * casting null does not fail.
     */
    private InterestedPaymentDialogBinding(LinearLayout root) {
        this.root = root;
        this.phoneNumber = (EditText) ViewFinder.findChildViewById(root, R.id.phone_number);
        this.changeNumber = (TextView) ViewFinder.findChildViewById(root, R.id.change_number);
        this.submit = ViewFinder.findChildViewById(root, R.id.submit);
        this.close = ViewFinder.findChildViewById(root, R.id.close);
    }

    public static InterestedPaymentDialogBinding inflate(LayoutInflater inflater) {
        return new InterestedPaymentDialogBinding((LinearLayout) inflater.inflate(R.layout.interested_payment_dialog, null, false));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
