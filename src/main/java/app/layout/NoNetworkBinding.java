package app.layout;

import android.view.View;

/**
 * Binding of the layout shown when there is no network.
 */
public final class NoNetworkBinding {
    public final View root;

    public NoNetworkBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public static NoNetworkBinding bind(View view) {
        return new NoNetworkBinding(view);
    }
}
