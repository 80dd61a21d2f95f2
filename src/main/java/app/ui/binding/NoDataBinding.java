/*
 * Wraps an empty-state layout: a RelativeLayout root holding an image and a text view. bind finds
 * both children and throws a NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qadumq.rogwxgop.R;

import views.ViewFinder;

public final class NoDataBinding {
    public final RelativeLayout root;
    public final ImageView noDataImage;
    public final TextView noDataText;

    public NoDataBinding(RelativeLayout root, ImageView noDataImage, TextView noDataText) {
        this.root = root;
        this.noDataImage = noDataImage;
        this.noDataText = noDataText;
    }

    public static NoDataBinding bind(View view) {
        // id starts as no_data_image, which is reported if the image lookup fails. It becomes
        // no_data_text only when the image was found but the text was not.
        int id = R.id.no_data_image;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.no_data_image);
        if (imageView != null) {
            // The root cast runs only after the image is found, and throws ClassCastException if
            // view is not a RelativeLayout.
            RelativeLayout rootView = (RelativeLayout) view;
            TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.no_data_text);
            if (textView != null) {
                return new NoDataBinding(rootView, imageView, textView);
            }
            id = R.id.no_data_text;
        }
        String resName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    public NoDataBinding(RelativeLayout root, ImageView noDataImage, TextView noDataText, RelativeLayout rootView) {
        this.root = root;
        this.noDataImage = noDataImage;
        this.noDataText = noDataText;
    }
}
