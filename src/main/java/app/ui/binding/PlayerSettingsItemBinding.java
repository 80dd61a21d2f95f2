/*
 * Binds one settings row by finding its tick icon and title under the row view, and fails at once
 * if either is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qadumq.rogwxgop.R;

import views.ViewFinder;

/**
 * Binding of one player settings row: its tick icon and its label.
 */
public final class PlayerSettingsItemBinding {
    public final LinearLayout root;
    public final ImageView checkIcon;
    public final TextView titleText;

    public PlayerSettingsItemBinding(LinearLayout root, ImageView checkIcon, TextView titleText) {
        this.root = root;
        this.checkIcon = checkIcon;
        this.titleText = titleText;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static PlayerSettingsItemBinding bind(View view) {
        // id holds the id being looked up, so when a lookup comes back null the error names that
        // view. For example, with the icon found but the title missing, id is title_text at the
        // throw.
        int id = R.id.check_icon;
        ImageView checkIcon = (ImageView) ViewFinder.findChildViewById(view, id);
        if (checkIcon != null) {
            id = R.id.title_text;
            TextView titleText = (TextView) ViewFinder.findChildViewById(view, id);
            if (titleText != null) {
                // The row view itself must be a LinearLayout, or this cast throws
                // ClassCastException.
                return new PlayerSettingsItemBinding((LinearLayout) view, checkIcon, titleText);
            }
        }
        String resName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
