/*
 * Wraps the loading row's root view; bind only stores the view and looks up no children.
 */
package rows;

import android.view.View;

/**
 * Binding of the loading row, item_loading.
 */
public final class LoadingItemBinding {
    public final View root;

    private LoadingItemBinding(View root) {
        this.root = root;
    }

    public static LoadingItemBinding bind(View view) {
        return new LoadingItemBinding(view);
    }
}
