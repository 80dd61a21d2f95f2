/*
 * Inflates image_options_layout with no parent and keeps its root and the camera and gallery
 * choices as plain Views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import com.qadumq.rogwxgop.R;

import views.ViewFinder;

/**
 * Binding of the dialog that picks where an image comes from.
 */
public final class ImageOptionsBinding {
    public final View root;
    public final View cameraButton;
    public final View galleryButton;

    public ImageOptionsBinding(View root, View cameraButton, View galleryButton) {
        this.root = root;
        this.cameraButton = cameraButton;
        this.galleryButton = galleryButton;
    }

    /**
     * There is no getRoot here, so callers read root directly. Nothing is cast, so the layout root
     * may be any view type.
     */
    public static ImageOptionsBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.image_options_layout, null, false);
        return new ImageOptionsBinding(root, ViewFinder.findChildViewById(root, R.id.camera_button),
                ViewFinder.findChildViewById(root, R.id.gallery_button));
    }
}
