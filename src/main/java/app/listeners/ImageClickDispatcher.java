package app.listeners;

import android.view.View;

import app.ui.binding.CardTileBinding;
import app.ui.binding.LayoutBinding;
import app.ui.binding.RelativeTileBinding;

/**
 * A tap on a home tile's image, passed on to the tile's root. kind tells the binding's type: 24
 * and 28 a LayoutBinding, 25 and 26 a CardTileBinding, 27 a RelativeTileBinding.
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
                ((CardTileBinding) binding).getRoot().performClick();
                break;
            case 27:
                ((RelativeTileBinding) binding).getRoot().performClick();
                break;
            default:
                ((LayoutBinding) binding).root.performClick();
                break;
        }
    }
}
