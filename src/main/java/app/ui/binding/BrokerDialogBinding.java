/*
 * Inflates the broker_dialog layout with no parent and looks up its ten child views once, in the
 * constructor, so dialog code reads them straight from final fields. The root is kept both as a
 * LinearLayout field and, through getRoot, as a plain View.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.qadumq.rogwxgop.R;

import views.ViewFinder;

/**
 * Binding of the broker question dialog (layout broker_dialog).
 */
public final class BrokerDialogBinding {
    public final LinearLayout root;
    public final ImageView closeButton;
    public final LinearLayout questionLayout;
    public final TextView questionText;
    public final Button yesButton;
    public final Button noButton;
    public final TextView openAccount;
    public final LinearLayout brokerLayout;
    public final Spinner brokerSpinner;
    public final EditText brokerIdInput;
    public final Button submitButton;

    /**
     * Private, so inflate is the only entry point. Each lookup searches only under root, and a
     * cast of a null result stays null, so a null lookup shows up later as a null field rather
     * than here.
     */
    private BrokerDialogBinding(LinearLayout root) {
        this.root = root;
        this.closeButton = (ImageView) ViewFinder.findChildViewById(root, R.id.close_button);
        this.questionLayout = (LinearLayout) ViewFinder.findChildViewById(root, R.id.question_layout);
        this.questionText = (TextView) ViewFinder.findChildViewById(root, R.id.question_text);
        this.yesButton = (Button) ViewFinder.findChildViewById(root, R.id.yes_button);
        this.noButton = (Button) ViewFinder.findChildViewById(root, R.id.no_button);
        this.openAccount = (TextView) ViewFinder.findChildViewById(root, R.id.open_account);
        this.brokerLayout = (LinearLayout) ViewFinder.findChildViewById(root, R.id.broker_layout);
        this.brokerSpinner = (Spinner) ViewFinder.findChildViewById(root, R.id.broker_spinner);
        this.brokerIdInput = (EditText) ViewFinder.findChildViewById(root, R.id.broker_id_input);
        this.submitButton = (Button) ViewFinder.findChildViewById(root, R.id.submit_button);
    }

    /**
     * Passing null as parent means the root's XML layout params are not applied until the view is
     * added to a container. The layout's root element must be a LinearLayout, or the cast throws
     * ClassCastException.
     */
    public static BrokerDialogBinding inflate(LayoutInflater inflater) {
        return new BrokerDialogBinding((LinearLayout) inflater.inflate(R.layout.broker_dialog, null, false));
    }

    /**
     * Returns the same object as root, widened to View.
     */
    public View getRoot() {
        return root;
    }
}
