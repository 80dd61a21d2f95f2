package app.listeners;

import android.view.View;

import app.ui.binding.CardTileBinding;
import app.ui.binding.LayoutBinding;

/**
 * A tap on a home tile's image, passed on to the tile's root. kind tells the binding's type: 24
 * and 28 a LayoutBinding, 25 to 27 a CardTileBinding.
 */
public final class ImageClickDispatcher implements View.OnClickListener {
    public final Object binding;
    public final int kind;

    public ImageClickDispatcher(Object binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 25:
            case 26:
            case 27:
                ((CardTileBinding) binding).getRoot().performClick();
                break;
            default:
                ((LayoutBinding) binding).root.performClick();
                break;
        }
    }
}
