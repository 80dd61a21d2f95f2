package app.ui.binding;

import android.view.View;

import com.qadumq.rogwxgop.R;

import views.ViewFinder;

/**
 * Binding of the controls layer over a video player, or of the PDF area shown in its place.
 */
public final class PlayerControlsBinding {
    public final View root;
    public View downloadProgress;
    public View progressText;
    public View pdfView;

    public PlayerControlsBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public static PlayerControlsBinding bind(View root) {
        PlayerControlsBinding binding = new PlayerControlsBinding(root);
        binding.downloadProgress = ViewFinder.findChildViewById(root, R.id.downloadProgress);
        binding.progressText = ViewFinder.findChildViewById(root, R.id.progressText);
        binding.pdfView = ViewFinder.findChildViewById(root, R.id.pdfView);
        return binding;
    }
}
