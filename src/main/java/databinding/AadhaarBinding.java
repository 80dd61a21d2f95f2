/*
 * Inflates activity_aadhaar and looks up its upload controls, image preview and PDF viewer once,
 * keeping them in final fields. The screen can then reach each view without repeated lookups. Only
 * inflate can create an instance.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.qadumq.rogwxgop.R;

/**
 * Binding of the Aadhaar upload screen, activity_aadhaar.
 */
public final class AadhaarBinding {
    public final LinearLayout root;
    public final LinearLayout uploadLayout;
    public final Button pickFileButton;
    public final Button takePhotoButton;
    public final ImageView imagePreview;
    public final RelativeLayout pdfContainer;
    public final PDFView pdfView;

    private AadhaarBinding(View root) {
        // The layout's root element must be a LinearLayout, or this cast throws
        // ClassCastException.
        this.root = (LinearLayout) root;
        // Each lookup returns null when its id is absent from the layout, and the field then stays
        // null.
        this.uploadLayout = root.findViewById(R.id.upload_layout);
        this.pickFileButton = root.findViewById(R.id.pick_file_button);
        this.takePhotoButton = root.findViewById(R.id.take_photo_button);
        this.imagePreview = root.findViewById(R.id.image_preview);
        this.pdfContainer = root.findViewById(R.id.pdf_container);
        this.pdfView = root.findViewById(R.id.pdf_view);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static AadhaarBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must attach getRoot itself, for
        // example with setContentView. The root's layout_ attributes are not resolved against a
        // parent here.
        return new AadhaarBinding(inflater.inflate(R.layout.activity_aadhaar, null, false));
    }
}
