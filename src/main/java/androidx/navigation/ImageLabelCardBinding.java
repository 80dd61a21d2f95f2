package androidx.navigation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * The app's own view binding of a card with an image and a label: getRoot() gives the card.
 */
public final class ImageLabelCardBinding {
    public final int variant;
    public final CardView root;
    public final Object image;
    public final Object label;

    public ImageLabelCardBinding(CardView root, ImageView image, TextView label, int variant) {
        this.variant = variant;
        this.root = root;
        this.image = image;
        this.label = label;
    }

    public View getRoot() {
        return root;
    }
}
