package app.ui.binding;

import android.view.View;

/**
 * Binding of the controls layer over a video player.
 */
public final class PlayerControlsBinding {
    public final View root;

    public PlayerControlsBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public static PlayerControlsBinding bind(View root) {
        return new PlayerControlsBinding(root);
    }
}
