package app.ui.binding;

import android.view.View;

/**
 * View binding of the socials include on the variant-4 home layout: its root view.
 */
public final class ContentAdapter {
    public final View root;

    public ContentAdapter(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
