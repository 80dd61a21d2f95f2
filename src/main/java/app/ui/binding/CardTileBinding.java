package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.qadumq.rogwxgop.R;

import views.ViewFinder;

/**
 * Binding of a home tile on a card: its image, its title and the card that takes the tile style.
 */
public final class CardTileBinding {
    public final CardView root;
    public final ImageView image;
    public final CardView lytParent;
    public final TextView title;
    public final int variant;

    public CardTileBinding(CardView root, ImageView image, CardView lytParent, TextView title, int variant) {
        this.root = root;
        this.image = image;
        this.lytParent = lytParent;
        this.title = title;
        this.variant = variant;
    }

    public CardView getRoot() {
        return root;
    }

    /** The card is both the root and lytParent. */
    public static CardTileBinding bind(View view) {
        int id = R.id.image;
        ImageView image = (ImageView) ViewFinder.findChildViewById(view, id);
        if (image != null) {
            id = R.id.title;
            TextView title = (TextView) ViewFinder.findChildViewById(view, id);
            if (title != null) {
                return new CardTileBinding((CardView) view, image, (CardView) view, title, 0);
            }
        }
        String resName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
