/*
 * Holds the test title dialog's views; inflate builds the layout and finds the action text in it.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.qadumq.rogwxgop.R;

/** View binding of the test title dialog: its root and the action text. */
public final class DataHelper {
    public final View root;
    public final TextView actionText;

    public DataHelper(View root, TextView actionText) {
        this.root = root;
        this.actionText = actionText;
    }

    public View getRoot() {
        return root;
    }

    public static DataHelper inflate(LayoutInflater inflater) {
        // No parent is passed, since a dialog hosts the root, so the XML root's layout parameters
        // are not applied here.
        View root = inflater.inflate(R.layout.dialog_test_title, null, false);
        return new DataHelper(root, root.findViewById(R.id.action_text));
    }
}
