/*
 * Holds the info strip's root and its announcement TextView, found once in bind, so callers keep
 * typed references instead of searching the view tree again.
 */
package app.helper;

import android.view.View;
import android.widget.TextView;

import com.qadumq.rogwxgop.R;

import views.ViewFinder;

/**
 * View binding of the home's info strip: its root and the announcement text.
 */
public final class DataHelper {
    public final View root;
    public final TextView infoText;

    public DataHelper(View root, TextView infoText) {
        this.root = root;
        this.infoText = infoText;
    }

    public View getRoot() {
        return root;
    }

    public static DataHelper bind(View view) {
        TextView infoText = (TextView) ViewFinder.findChildViewById(view, R.id.info_text);
        // A layout without the info_text child fails here, naming the missing resource, rather
        // than later when the text is first set.
        if (infoText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.info_text)));
        }
        return new DataHelper(view, infoText);
    }
}
