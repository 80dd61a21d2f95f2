/*
 * Shows a list of Tile items in a RecyclerView, with one layout and one styling path for each
 * numeric theme, which is fixed when the adapter is built. Items come from an AsyncListDiffer, and
 * its current list drives both the item count and each bind. onCreateViewHolder ignores viewType
 * and picks the layout and holder class from theme alone, so every row in one adapter shares a
 * holder type. onBindViewHolder then finds its branch by testing the holder's class, sets the
 * title and its color, attaches click listeners that capture the bound item, and styles the image
 * and card through TileStyles with a key such as "t5". Holder constructors look up the views they
 * need and throw an exception naming the first one that is missing.
 */
package app.click;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickDispatcher;
import app.listeners.ImageClickDispatcher;
import app.prinovex.TileStyles;
import app.ui.AppUtils;
import app.ui.binding.CardTileBinding;
import app.ui.binding.LayoutBinding;
import views.ViewFinder;
import com.tornevo.core.model.Tile;
import com.qadumq.rogwxgop.R;
import app.inflate.InflateHelper;

/**
 * Typed on the generic ViewHolder because the concrete holder class depends on theme and differs
 * between adapters.
 */
public final class HomeGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read in onCreateViewHolder to choose the layout and in onBindViewHolder to choose style
     * keys; it is final, so a different theme needs a new adapter.
     */
    public final int theme;
    /**
     * Kept for the click listeners; those built in onBindViewHolder receive the adapter itself
     * rather than this field.
     */
    public final OnTileClickListener listener;

    /**
     * Must stay declared before differ, because field initializers run in order and differ calls
     * getValue() at once. If the two fields were swapped, diffCallbackLazy would still be null
     * when differ is built, and construction would throw NullPointerException.
     */
    public final kotlin.Lazy diffCallbackLazy =
            kotlin.LazyKt.lazy(DiffCallbackFactory.INSTANCE);

    /**
     * Holds the list the adapter shows. AsyncListDiffer compares old and new lists with
     * TileDiffCallback on a background thread, then sends the resulting insert, remove, move and
     * change events to this adapter.
     */
    public final AsyncListDiffer<Tile> differ =
            new AsyncListDiffer<Tile>(
                    this,
                    (TileDiffCallback) diffCallbackLazy.getValue()
            );

    public HomeGridAdapter(int theme, OnTileClickListener listener) {
        this.theme = theme;
        this.listener = listener;
    }

    /**
     * Type of the listener field; onTileClick takes a single Tile.
     */
    public interface OnTileClickListener {
        void onTileClick(Tile item);
    }

    @Override
    public int getItemCount() {
        // Reads the same differ list that onBindViewHolder indexes, so every position handed to a
        // bind is below this count.
        return differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Fetched fresh on each bind, so a recycled holder shows the tile now at this position and
        // not the one it held before.
        Tile item = differ.getCurrentList().get(position);

        // The checks run in this order and each branch returns, so exactly one branch handles a
        // holder; a holder of any other class is left unbound. ThemeOneHolder serves themes 1, 7,
        // 8 and 11.
        if (holder instanceof ThemeOneHolder) {

            ThemeOneHolder themeOneHolder = (ThemeOneHolder) holder;

            int theme = this.theme;
            CardTileBinding binding = themeOneHolder.binding;

            binding.title.setText(item.getTitle());

            // The color is applied when one is given, and the layout's own color is restored
            // otherwise. Color.parseColor throws
            // IllegalArgumentException for a non-empty string it cannot parse, such as "red1" or
            // "#12345", and that stops the bind.
            applyTextColor(binding.title, item.getTextColor());

            // Listeners are rebuilt on every bind because each one captures item; keeping the old
            // ones would report the tile previously bound to this recycled view. Here the root
            // gets TileClickListener and the card gets TileSecondaryClickListener; several later
            // branches swap the two.
            binding.getRoot().setOnClickListener(new TileClickListener(this, item, 4));
            binding.lytParent.setOnClickListener(new TileSecondaryClickListener(this, item, 4));
            binding.image.setOnClickListener(new ImageClickDispatcher(binding, 26));

            ImageView image = binding.image;

            Context context = binding.getRoot().getContext();

            // Themes 7, 8 and 11 share this layout but keep their own style key
            String style = "t11";
            // The initial "t11" is overwritten on every path, so the key depends on theme alone: 7
            // gives "t7", 8 gives "t8", 11 gives "t11", and the only other theme reaching this
            // holder, 1, gives "t1".
            if (theme != 7) {
                if (theme != 8) {
                    if (theme == 11) {
                        style = "t11";
                    } else {
                        style = "t1";
                    }
                } else {
                    style = "t8";
                }
            } else {
                style = "t7";
            }

            // The image key and the card key come out equal for each theme here, but they are
            // worked out separately.
            TileStyles.loadTileImage(image, context, item, style);

            CardView lytParent = binding.lytParent;

            Context lytContext = binding.getRoot().getContext();

            String lytStyle;
            // Same mapping as above with the test on 11 inverted. For example, theme 11 yields
            // "t11" and theme 1 falls through to "t1".
            if (theme != 7) {
                if (theme != 8) {
                    if (theme != 11) {
                        lytStyle = "t1";
                    } else {
                        lytStyle = "t11";
                    }
                } else {
                    lytStyle = "t8";
                }
            } else {
                lytStyle = "t7";
            }

            TileStyles.applyTileStyle(lytParent, lytContext, item, lytStyle);

            return;
        }

        // Theme 2 only. LayoutBinding is used through untyped fields, so each cast needs the
        // stored view to be of that class; otherwise ClassCastException stops the bind.
        if (holder instanceof ThemeTwoHolder) {

            ThemeTwoHolder themeTwoHolder = (ThemeTwoHolder) holder;
            LayoutBinding binding = themeTwoHolder.binding;

            ((TextView) binding.secondView).setText(item.getTitle());

            applyTextColor((TextView) binding.secondView, item.getTextColor());

            // Theme 2's root is itself a CardView, reached through getCardView(). Theme 4 below
            // uses getLinearLayout() for its LinearLayout root instead.
            binding.getCardView().setOnClickListener(new TileClickListener(this, item, 8));
            ((CardView) binding.fourthView).setOnClickListener(new TileSecondaryClickListener(this, item, 8));
            ((ImageView) binding.thirdView).setOnClickListener(new ImageClickDispatcher(binding, 28));

            ImageView image = (ImageView) binding.thirdView;

            Context context = binding.getCardView().getContext();

            // Theme 2 uses the fixed key "t2" for both the image and the card.
            TileStyles.loadTileImage(image, context, item, "t2");

            CardView lytParent = (CardView) binding.fourthView;

            Context lytContext = binding.getCardView().getContext();

            TileStyles.applyTileStyle(lytParent, lytContext, item, "t2");

            return;
        }

        // Serves theme 3 and every theme with no case of its own, such as 0 or 10, because
        // onCreateViewHolder falls back to this holder for both.
        if (holder instanceof ThemeThreeHolder) {

            ThemeThreeHolder themeThreeHolder = (ThemeThreeHolder) holder;
            CardTileBinding binding = themeThreeHolder.binding;

            binding.title.setText(item.getTitle());

            applyTextColor(binding.title, item.getTextColor());

            // Swapped relative to ThemeOneHolder: the root gets TileSecondaryClickListener and the
            // card gets TileClickListener. Themes 5, 9, 12 and 18 do the same.
            binding.getRoot().setOnClickListener(new TileSecondaryClickListener(this, item, 1));
            binding.lytParent.setOnClickListener(new TileClickListener(this, item, 1));
            // Every branch that swaps the two listeners uses ClickDispatcher on the image; the
            // other branches use ImageClickDispatcher.
            binding.image.setOnClickListener(new ClickDispatcher(binding, 22));

            ImageView image = binding.image;

            Context context = binding.getRoot().getContext();

            // The "t3" image key is also used by the theme 16 and theme 18 branches, which style
            // their cards with their own keys.
            TileStyles.loadTileImage(image, context, item, "t3");

            CardView lytParent = binding.lytParent;

            Context lytContext = binding.getRoot().getContext();

            TileStyles.applyTileStyle(lytParent, lytContext, item, "t3");

            return;
        }

        // Theme 4 only. Its root is a LinearLayout and the card is a separate view found by id,
        // whereas in theme 2 the root itself is the card.
        if (holder instanceof ThemeFourHolder) {

            ThemeFourHolder themeFourHolder = (ThemeFourHolder) holder;
            LayoutBinding binding = themeFourHolder.binding;

            ((TextView) binding.secondView).setText(item.getTitle());

            applyTextColor((TextView) binding.secondView, item.getTextColor());

            binding.getLinearLayout().setOnClickListener(new TileClickListener(this, item, 0));
            ((CardView) binding.fourthView).setOnClickListener(new TileSecondaryClickListener(this, item, 0));
            ((ImageView) binding.thirdView).setOnClickListener(new ImageClickDispatcher(binding, 24));

            ImageView image = (ImageView) binding.thirdView;

            Context context = binding.getLinearLayout().getContext();

            TileStyles.loadTileImage(image, context, item, "t4");

            CardView lytParent = (CardView) binding.fourthView;

            Context lytContext = binding.getLinearLayout().getContext();

            TileStyles.applyTileStyle(lytParent, lytContext, item, "t4");

            return;
        }

        // Theme 5 only; it uses the same binding shape and listener arrangement as theme 3, with
        // the key "t5".
        if (holder instanceof ThemeFiveHolder) {

            ThemeFiveHolder themeFiveHolder = (ThemeFiveHolder) holder;
            CardTileBinding binding = themeFiveHolder.binding;

            binding.title.setText(item.getTitle());

            applyTextColor(binding.title, item.getTextColor());

            binding.getRoot().setOnClickListener(new TileSecondaryClickListener(this, item, 7));
            binding.lytParent.setOnClickListener(new TileClickListener(this, item, 7));
            binding.image.setOnClickListener(new ClickDispatcher(binding, 25));

            ImageView image = binding.image;

            Context context = binding.getRoot().getContext();

            TileStyles.loadTileImage(image, context, item, "t5");

            CardView lytParent = binding.lytParent;

            Context lytContext = binding.getRoot().getContext();

            TileStyles.applyTileStyle(lytParent, lytContext, item, "t5");

            return;
        }

        // Theme 6 only; it follows ThemeOneHolder's listener arrangement, with root on
        // TileClickListener and card on TileSecondaryClickListener.
        if (holder instanceof ThemeSixHolder) {

            ThemeSixHolder themeSixHolder = (ThemeSixHolder) holder;
            CardTileBinding binding = themeSixHolder.binding;

            binding.title.setText(item.getTitle());

            applyTextColor(binding.title, item.getTextColor());

            binding.getRoot().setOnClickListener(new TileClickListener(this, item, 6));
            binding.lytParent.setOnClickListener(new TileSecondaryClickListener(this, item, 6));
            binding.image.setOnClickListener(new ImageClickDispatcher(binding, 27));

            ImageView image = binding.image;

            Context context = binding.getRoot().getContext();

            TileStyles.loadTileImage(image, context, item, "t6");

            CardView lytParent = binding.lytParent;

            Context lytContext = binding.getRoot().getContext();

            TileStyles.applyTileStyle(lytParent, lytContext, item, "t6");

            return;
        }

        // Theme 9 only; its holder comes from a layout without home_layout, but the binding is
        // used exactly as in theme 5.
        if (holder instanceof ThemeNineHolder) {

            ThemeNineHolder themeNineHolder = (ThemeNineHolder) holder;
            CardTileBinding binding = themeNineHolder.binding;

            binding.title.setText(item.getTitle());

            applyTextColor(binding.title, item.getTextColor());

            binding.getRoot().setOnClickListener(new TileSecondaryClickListener(this, item, 9));
            binding.lytParent.setOnClickListener(new TileClickListener(this, item, 9));
            binding.image.setOnClickListener(new ClickDispatcher(binding, 26));

            ImageView image = binding.image;

            Context context = binding.getRoot().getContext();

            TileStyles.loadTileImage(image, context, item, "t9");

            CardView lytParent = binding.lytParent;

            Context lytContext = binding.getRoot().getContext();

            TileStyles.applyTileStyle(lytParent, lytContext, item, "t9");

            return;
        }

        // Theme 12 only, with the key "t12" for both the image and the card.
        if (holder instanceof ThemeTwelveHolder) {

            ThemeTwelveHolder themeTwelveHolder = (ThemeTwelveHolder) holder;
            CardTileBinding binding = themeTwelveHolder.binding;

            binding.title.setText(item.getTitle());

            applyTextColor(binding.title, item.getTextColor());

            binding.getRoot().setOnClickListener(new TileSecondaryClickListener(this, item, 5));
            binding.lytParent.setOnClickListener(new TileClickListener(this, item, 5));
            binding.image.setOnClickListener(new ClickDispatcher(binding, 24));

            ImageView image = binding.image;

            Context context = binding.getRoot().getContext();

            TileStyles.loadTileImage(image, context, item, "t12");

            CardView lytParent = binding.lytParent;

            Context lytContext = binding.getRoot().getContext();

            TileStyles.applyTileStyle(lytParent, lytContext, item, "t12");

            return;
        }

        // Theme 16 inflates theme three's layout and loads the image with theme three's key "t3",
        // but styles the card with "t16".
        if (holder instanceof ThemeSixteenHolder) {

            ThemeSixteenHolder themeSixteenHolder = (ThemeSixteenHolder) holder;
            CardTileBinding binding = themeSixteenHolder.binding;

            binding.title.setText(item.getTitle());

            applyTextColor(binding.title, item.getTextColor());

            binding.getRoot().setOnClickListener(new TileClickListener(this, item, 2));
            binding.lytParent.setOnClickListener(new TileSecondaryClickListener(this, item, 2));
            binding.image.setOnClickListener(new ImageClickDispatcher(binding, 25));

            ImageView image = binding.image;

            Context context = binding.getRoot().getContext();

            TileStyles.loadTileImage(image, context, item, "t3");

            CardView lytParent = binding.lytParent;

            Context lytContext = binding.getRoot().getContext();

            TileStyles.applyTileStyle(lytParent, lytContext, item, "t16");

            // Placed after applyTileStyle so that zero is the final elevation. If that call sets
            // an elevation of its own, moving this line above it would let that value stand.
            binding.lytParent.setCardElevation(0.0f);

            return;
        }

        // Theme 18 only. Its text color is handled inline here instead of through applyTextColor.
        if (holder instanceof ThemeEighteenHolder) {

            ThemeEighteenHolder themeEighteenHolder = (ThemeEighteenHolder) holder;
            CardTileBinding binding = themeEighteenHolder.binding;

            binding.title.setText(item.getTitle());

            // This branch resets the color to black when the tile gives none.
            // A recycled holder would otherwise keep the previous tile's color.
            if (!AppUtils.isNullOrEmpty(item.getTextColor())) {
                // Parsed inline, so a string parseColor rejects throws here just as it does in
                // applyTextColor.
                binding.title.setTextColor(Color.parseColor(item.getTextColor()));
            } else {
                binding.title.setTextColor(androidx.core.content.ContextCompat.getColor(binding.getRoot().getContext(), R.color.black));
            }

            // Same swapped arrangement as theme 3: the root is secondary and the card is primary.
            binding.getRoot().setOnClickListener(new TileSecondaryClickListener(this, item, 3));
            binding.lytParent.setOnClickListener(new TileClickListener(this, item, 3));
            binding.image.setOnClickListener(new ClickDispatcher(binding, 23));

            ImageView image = binding.image;

            Context context = binding.getRoot().getContext();

            // The image uses "t3", while the card below uses "t18".
            TileStyles.loadTileImage(image, context, item, "t3");

            CardView lytParent = binding.lytParent;

            Context lytContext = binding.getRoot().getContext();

            TileStyles.applyTileStyle(lytParent, lytContext, item, "t18");

            return;
        }
    }

    /**
     * On the first call, stores the title's inflated ColorStateList in the view's tag under
     * R.id.title, before any tile color is applied. An empty color can then restore the layout's
     * colors instead of leaving the last tile's. For example, a holder binds "#FF0000" and is
     * later recycled for a tile with no color; the tag still holds the original list, which is put
     * back.
     */
    private static void applyTextColor(TextView title, String color) {
        Object saved = title.getTag(R.id.title);
        // Saved only when the tag is absent; saving on every call would capture the previous
        // tile's color. The tag is written before parsing, so even a failed parse leaves the
        // original saved.
        if (saved == null) {
            saved = title.getTextColors();
            title.setTag(R.id.title, saved);
        }
        if (!AppUtils.isNullOrEmpty(color)) {
            title.setTextColor(Color.parseColor(color));
        } else {
            // The cast holds because this class stores only getTextColors() results under this
            // tag.
            title.setTextColor((ColorStateList) saved);
        }
    }

    /**
     * viewType is ignored: this class does not override getItemViewType, so all rows share one
     * type and theme alone picks the layout and holder. Themes 1, 7, 8 and 11 share
     * theme_one_layout with ThemeOneHolder. Theme 16 reuses theme_three_layout with its own
     * holder. Any unlisted theme, such as 10, inflates element_home_grid into ThemeThreeHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        int theme = this.theme;

        // Themes 18, 12 and 16 are tested before the switch, and each one drops to its own inflate
        // call after it.
        if (theme != 18) {
            if (theme != 12) {
                if (theme != 16) {
                    switch (theme) {
                        case 1: {
                            View binding = InflateHelper.inflate(parent, R.layout.theme_one_layout, parent, false, "inflate(...)");
                            return new ThemeOneHolder(binding);
                        }
                        case 2: {
                            View binding = InflateHelper.inflate(parent, R.layout.theme_two_layout, parent, false, "inflate(...)");
                            return new ThemeTwoHolder(binding);
                        }
                        case 3: {
                            View binding = InflateHelper.inflate(parent, R.layout.theme_three_layout, parent, false, "inflate(...)");
                            return new ThemeThreeHolder(binding);
                        }
                        case 4: {
                            View binding = InflateHelper.inflate(parent, R.layout.theme_four_layout, parent, false, "inflate(...)");
                            return new ThemeFourHolder(binding);
                        }
                        case 5: {
                            View binding = InflateHelper.inflate(parent, R.layout.theme_five_layout, parent, false, "inflate(...)");
                            return new ThemeFiveHolder(binding);
                        }
                        case 6: {
                            View binding = InflateHelper.inflate(parent, R.layout.theme_six_layout, parent, false, "inflate(...)");
                            return new ThemeSixHolder(binding);
                        }
                        case 7: {
                            View binding = InflateHelper.inflate(parent, R.layout.theme_one_layout, parent, false, "inflate(...)");
                            return new ThemeOneHolder(binding);
                        }
                        case 8: {
                            View binding = InflateHelper.inflate(parent, R.layout.theme_one_layout, parent, false, "inflate(...)");
                            return new ThemeOneHolder(binding);
                        }
                        case 9: {
                            View binding = InflateHelper.inflate(parent, R.layout.theme_nine_layout, parent, false, "inflate(...)");
                            return new ThemeNineHolder(binding);
                        }
                        case 11: {
                            View binding = InflateHelper.inflate(parent, R.layout.theme_one_layout, parent, false, "inflate(...)");
                            return new ThemeOneHolder(binding);
                        }
                        // Reached by every theme without a case, including 0, 10 and 13, and by
                        // negative values.
                        default: {
                            View binding = InflateHelper.inflate(parent, R.layout.element_home_grid, parent, false, "inflate(...)");
                            return new ThemeThreeHolder(binding);
                        }
                    }
                }
                // Reached only for theme 16.
                View binding = InflateHelper.inflate(parent, R.layout.theme_three_layout, parent, false, "inflate(...)");
                return new ThemeSixteenHolder(binding);
            }

            // Reached only for theme 12.
            View binding = InflateHelper.inflate(parent, R.layout.theme_twelve_layout, parent, false, "inflate(...)");
            return new ThemeTwelveHolder(binding);
        }

        // Reached only for theme 18.
        View binding = InflateHelper.inflate(parent, R.layout.theme_eighteen_layout, parent, false, "inflate(...)");
        return new ThemeEighteenHolder(binding);
    }

    /**
     * Checks each required view in turn and keeps in id the one currently sought, so the
     * NullPointerException names the first missing view. For example, with home_layout present but
     * no image, id is R.id.image when the throw runs. home_layout is only checked, not stored in
     * the binding. If the layout root is not a CardView, the cast of itemView throws
     * ClassCastException.
     */
    public final class ThemeOneHolder extends RecyclerView.ViewHolder {
        public final CardTileBinding binding;

        public ThemeOneHolder(View itemView) {
            super(itemView);

            int id = R.id.home_layout;
            // A home_layout that is not a LinearLayout fails this cast with ClassCastException
            // rather than the NullPointerException below.
            if ((LinearLayout) ViewFinder.findView(itemView, R.id.home_layout) != null) {
                id = R.id.image;
                ImageView image = (ImageView) ViewFinder.findView(itemView, R.id.image);
                if (image != null) {
                    CardView root = (CardView) itemView;
                    id = R.id.title;
                    TextView title = (TextView) ViewFinder.findView(itemView, R.id.title);
                    if (title != null) {
                        this.binding = new CardTileBinding((CardView) itemView, image, root, title, 1);
                        return;
                    }
                }
            }

            throw new NullPointerException("Missing required view with ID: " + itemView.getResources().getResourceName(id));
        }
    }

    /**
     * Follows the same lookup chain as ThemeOneHolder, but keeps home_layout, as a RelativeLayout,
     * in a LayoutBinding together with the root card.
     */
    public final class ThemeTwoHolder extends RecyclerView.ViewHolder {
        public final LayoutBinding binding;

        public ThemeTwoHolder(View itemView) {
            super(itemView);

            int id = R.id.home_layout;
            RelativeLayout layout = (RelativeLayout) ViewFinder.findView(itemView, R.id.home_layout);
            if (layout != null) {
                id = R.id.image;
                ImageView image = (ImageView) ViewFinder.findView(itemView, R.id.image);
                if (image != null) {
                    CardView card = (CardView) itemView;
                    id = R.id.title;
                    TextView title = (TextView) ViewFinder.findView(itemView, R.id.title);
                    if (title != null) {
                        this.binding = new LayoutBinding((CardView) itemView, layout, image, card, title, 22);
                        return;
                    }
                }
            }

            throw new NullPointerException("Missing required view with ID: " + itemView.getResources().getResourceName(id));
        }
    }

    /**
     * Binds through CardTileBinding.bind, and is built both from theme_three_layout and, for
     * unlisted themes, from element_home_grid; both layouts go through that one call.
     */
    public final class ThemeThreeHolder extends RecyclerView.ViewHolder {
        public final CardTileBinding binding;

        public ThemeThreeHolder(View itemView) {
            super(itemView);
            this.binding = CardTileBinding.bind(itemView);
        }
    }

    /**
     * The root is a LinearLayout and the card is looked up by lyt_parent. That lookup runs after
     * image and before title, so a missing card is the view named in the message.
     */
    public final class ThemeFourHolder extends RecyclerView.ViewHolder {
        public final LayoutBinding binding;

        public ThemeFourHolder(View itemView) {
            super(itemView);

            int id = R.id.home_layout;
            LinearLayout layout = (LinearLayout) ViewFinder.findView(itemView, R.id.home_layout);
            if (layout != null) {
                id = R.id.image;
                ImageView image = (ImageView) ViewFinder.findView(itemView, R.id.image);
                if (image != null) {
                    id = R.id.lyt_parent;
                    CardView card = (CardView) ViewFinder.findView(itemView, R.id.lyt_parent);
                    if (card != null) {
                        id = R.id.title;
                        TextView title = (TextView) ViewFinder.findView(itemView, R.id.title);
                        if (title != null) {
                            this.binding = new LayoutBinding((LinearLayout) itemView, layout, image, card, title, 21);
                            return;
                        }
                    }
                }
            }

            throw new NullPointerException("Missing required view with ID: " + itemView.getResources().getResourceName(id));
        }
    }

    /**
     * Used for theme 5 only; home_layout must be a RelativeLayout here, unlike the LinearLayout
     * ThemeOneHolder expects.
     */
    public final class ThemeFiveHolder extends RecyclerView.ViewHolder {
        public final CardTileBinding binding;

        /**
         * This is the same lookup chain as ThemeSixHolder and ThemeTwelveHolder, and all three
         * need a CardView root. Only the last argument to CardTileBinding differs.
         */
        public ThemeFiveHolder(View itemView) {
            super(itemView);

            int id = R.id.home_layout;
            if ((RelativeLayout) ViewFinder.findView(itemView, R.id.home_layout) != null) {
                id = R.id.image;
                ImageView image = (ImageView) ViewFinder.findView(itemView, R.id.image);
                if (image != null) {
                    CardView card = (CardView) itemView;
                    id = R.id.title;
                    TextView title = (TextView) ViewFinder.findView(itemView, R.id.title);
                    if (title != null) {
                        this.binding = new CardTileBinding((CardView) itemView, image, card, title, 0);
                        return;
                    }
                }
            }

            throw new NullPointerException("Missing required view with ID: " + itemView.getResources().getResourceName(id));
        }
    }

    public final class ThemeSixHolder extends RecyclerView.ViewHolder {
        public final CardTileBinding binding;

        public ThemeSixHolder(View itemView) {
            super(itemView);

            int id = R.id.home_layout;
            if ((RelativeLayout) ViewFinder.findView(itemView, R.id.home_layout) != null) {
                id = R.id.image;
                ImageView image = (ImageView) ViewFinder.findView(itemView, R.id.image);
                if (image != null) {
                    CardView card = (CardView) itemView;
                    id = R.id.title;
                    TextView title = (TextView) ViewFinder.findView(itemView, R.id.title);
                    if (title != null) {
                        this.binding = new CardTileBinding((CardView) itemView, image, card, title, 1);
                        return;
                    }
                }
            }

            throw new NullPointerException("Missing required view with ID: " + itemView.getResources().getResourceName(id));
        }
    }

    /**
     * Skips the home_layout check and starts with image, so its layout needs only image and title
     * found by id, plus a CardView root.
     */
    public final class ThemeNineHolder extends RecyclerView.ViewHolder {
        public final CardTileBinding binding;

        public ThemeNineHolder(View itemView) {
            super(itemView);

            int id = R.id.image;
            ImageView image = (ImageView) ViewFinder.findView(itemView, R.id.image);
            if (image != null) {
                CardView card = (CardView) itemView;
                id = R.id.title;
                TextView title = (TextView) ViewFinder.findView(itemView, R.id.title);
                if (title != null) {
                    this.binding = new CardTileBinding((CardView) itemView, image, card, title, 1);
                    return;
                }
            }

            throw new NullPointerException("Missing required view with ID: " + itemView.getResources().getResourceName(id));
        }
    }

    /**
     * Used for theme 12 only; home_layout must be a RelativeLayout, as in ThemeFiveHolder.
     */
    public final class ThemeTwelveHolder extends RecyclerView.ViewHolder {
        public final CardTileBinding binding;

        public ThemeTwelveHolder(View itemView) {
            super(itemView);

            int id = R.id.home_layout;
            if ((RelativeLayout) ViewFinder.findView(itemView, R.id.home_layout) != null) {
                id = R.id.image;
                ImageView image = (ImageView) ViewFinder.findView(itemView, R.id.image);
                if (image != null) {
                    CardView card = (CardView) itemView;
                    id = R.id.title;
                    TextView title = (TextView) ViewFinder.findView(itemView, R.id.title);
                    if (title != null) {
                        this.binding = new CardTileBinding((CardView) itemView, image, card, title, 2);
                        return;
                    }
                }
            }

            throw new NullPointerException("Missing required view with ID: " + itemView.getResources().getResourceName(id));
        }
    }

    /**
     * Built from theme_three_layout with the same bind call as ThemeThreeHolder. Being a separate
     * class lets onBindViewHolder style it with "t16" and zero elevation.
     */
    public final class ThemeSixteenHolder extends RecyclerView.ViewHolder {
        public final CardTileBinding binding;

        public ThemeSixteenHolder(View itemView) {
            super(itemView);
            this.binding = CardTileBinding.bind(itemView);
        }
    }

    /**
     * Like ThemeOneHolder, it needs home_layout as a LinearLayout and a CardView root; its last
     * CardTileBinding argument is 0 instead of 1.
     */
    public final class ThemeEighteenHolder extends RecyclerView.ViewHolder {
        public final CardTileBinding binding;

        public ThemeEighteenHolder(View itemView) {
            super(itemView);

            int id = R.id.home_layout;
            if ((LinearLayout) ViewFinder.findView(itemView, R.id.home_layout) != null) {
                id = R.id.image;
                ImageView image = (ImageView) ViewFinder.findView(itemView, R.id.image);
                if (image != null) {
                    CardView card = (CardView) itemView;
                    id = R.id.title;
                    TextView title = (TextView) ViewFinder.findView(itemView, R.id.title);
                    if (title != null) {
                        this.binding = new CardTileBinding((CardView) itemView, image, card, title, 0);
                        return;
                    }
                }
            }

            throw new NullPointerException("Missing required view with ID: " + itemView.getResources().getResourceName(id));
        }
    }

    /**
     * The Kotlin zero-argument function handed to LazyKt.lazy. INSTANCE is shared by every
     * adapter, but each adapter's own lazy field calls invoke at most once, so each adapter gets a
     * TileDiffCallback of its own.
     */
    public static final class DiffCallbackFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public static final DiffCallbackFactory INSTANCE = new DiffCallbackFactory();

        public DiffCallbackFactory() {
            // The argument 0 is the lambda's arity, matching Function0's empty parameter list.
            super(0);
        }

        @Override
        public final Object invoke() {
            // Returns a new callback on each call; caching is left to the lazy that calls this.
            return new TileDiffCallback();
        }
    }
}
