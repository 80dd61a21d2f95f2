/*
 * Looks up the PDF viewer's eight views by id in an activity's current content and keeps them in
 * public final fields for the screen code to read.
 */
package app.ui.binding;

import android.app.Activity;
import android.view.View;

import com.qadumq.rogwxgop.R;

/**
 * Binding of the PDF viewer screen's root, action buttons, progress and error views.
 */
public final class PdfViewerBinding {
    public final View rootLayout;
    public final View retryButton;
    public final View extendedFab;
    public final View fabPrimary;
    public final View fabSecondary;
    public final View progressBar;
    public final View errorImage;
    public final View errorText;

    /**
     * This must run after the activity's content view is set. Activity.findViewById returns null
     * for any id not in that layout, and the field then stays null.
     */
    public PdfViewerBinding(Activity activity) {
        rootLayout = activity.findViewById(R.id.pdf_root);
        retryButton = activity.findViewById(R.id.retry_button);
        extendedFab = activity.findViewById(R.id.extended_fab);
        fabPrimary = activity.findViewById(R.id.fab_primary);
        fabSecondary = activity.findViewById(R.id.fab_secondary);
        progressBar = activity.findViewById(R.id.progressBar);
        errorImage = activity.findViewById(R.id.error_image);
        errorText = activity.findViewById(R.id.error_text);
    }
}
