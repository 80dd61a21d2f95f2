package androidx.navigation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * The app's own view binding of a card with an image and a label (the name is a leftover of
 * minification): c holds the image, d the label, c() gives the card.
 */
public final class i {
    public final int a;
    public final CardView b;
    public final Object c;
    public final Object d;

    public i(CardView root, ImageView image, TextView label, int variant) {
        this.a = variant;
        this.b = root;
        this.c = image;
        this.d = label;
    }

    public View c() {
        return b;
    }
}
