package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Binding of a theme-nine home tile: an image and a title straight on the card.
 */
public final class NineTileBinding {
    public final CardView root;
    public final ImageView image;
    public final CardView lytParent;
    public final TextView title;
    public final int variant;

    public NineTileBinding(CardView root, ImageView image, CardView lytParent, TextView title, int variant) {
        this.root = root;
        this.image = image;
        this.lytParent = lytParent;
        this.title = title;
        this.variant = variant;
    }

    public CardView getRoot() {
        return root;
    }
}
