/*
 * Holds the controls-layer views found under a given root view. bind creates the binding with only
 * the root, then fills each of the nine mutable fields by looking up a child id. Because the
 * fields are mutable, callers may reassign them later, as the player binding does to alias the
 * loading view and the icons.
 */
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
    public View loadingLayout;
    public View primaryIcon;
    public View secondaryIcon;
    public View bufferLayout;
    public View playButton;
    public View pauseButton;

    public PlayerControlsBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /**
     * Each lookup is independent and none is checked, so a layout lacking an id leaves the
     * finder's result in that field. The same method binds both the player overlay and the PDF
     * area.
     */
    public static PlayerControlsBinding bind(View root) {
        PlayerControlsBinding binding = new PlayerControlsBinding(root);
        binding.downloadProgress = ViewFinder.findChildViewById(root, R.id.downloadProgress);
        binding.progressText = ViewFinder.findChildViewById(root, R.id.progressText);
        binding.pdfView = ViewFinder.findChildViewById(root, R.id.pdfView);
        binding.loadingLayout = ViewFinder.findChildViewById(root, R.id.loading_layout);
        binding.primaryIcon = ViewFinder.findChildViewById(root, R.id.primary_icon);
        binding.secondaryIcon = ViewFinder.findChildViewById(root, R.id.secondary_icon);
        binding.bufferLayout = ViewFinder.findChildViewById(root, R.id.buffer_layout);
        binding.playButton = ViewFinder.findChildViewById(root, R.id.play_button);
        binding.pauseButton = ViewFinder.findChildViewById(root, R.id.pause_button);
        return binding;
    }
}
