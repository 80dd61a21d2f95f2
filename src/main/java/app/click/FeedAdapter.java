/*
 * Shows feed posts in a RecyclerView where each entry of feedItems becomes either a card or, when
 * the entry is null, a loading row. getItemViewType picks the view type from that null check,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills only card holders,
 * so loading rows keep their layout as inflated. Callers own feedItems and must follow changes to
 * it with the usual notify calls for the list to redraw.
 */
package app.click;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.FeedDataModel;

import java.util.ArrayList;

import app.listeners.ActionClickListener;
import app.listeners.ClickDispatcher;
import app.ui.AppUtils;
import app.view.FeedView;

/**
 * Feed posts as cards; a null item is the loading row at the end of the list.
 */
public final class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder; the two
     * values must stay distinct.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_LOADING = 1;

    public final ArrayList<FeedDataModel> feedItems = new ArrayList<>();
    public final FeedView feedView;

    public FeedAdapter(FeedView feedView) {
        this.feedView = feedView;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry anywhere in the list, not only at the end, is drawn as a loading row.
        return feedItems.get(position) == null ? TYPE_LOADING : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_LOADING) {
            return new LoadingHolder(inflater.inflate(R.layout.loading_item_layout, parent, false));
        }
        return new ViewHolder(inflater.inflate(R.layout.feed_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Loading rows carry no data, so binding stops here for them and the null item is never
        // dereferenced below.
        if (!(holder instanceof ViewHolder)) {
            return;
        }
        ViewHolder itemHolder = (ViewHolder) holder;
        FeedDataModel item = feedItems.get(position);
        ((TextView) itemHolder.binding.title).setText(item.getTitle());
        ((TextView) itemHolder.binding.description).setText(item.getDescription());
        // Visibility is set in both branches because holders are recycled: a card that hid its
        // image for one post must show it again for a post that has one.
        if (AppUtils.isNullOrEmpty(item.getImage())) {
            itemHolder.binding.image.setVisibility(View.GONE);
        } else {
            itemHolder.binding.image.setVisibility(View.VISIBLE);
            AppUtils.loadImage(holder.itemView.getContext(), (ImageView) itemHolder.binding.image, item.getImage());
        }
        // Listeners are made fresh on each bind so a recycled card acts on the post it now shows,
        // not the one it showed before.
        itemHolder.binding.card.setOnClickListener(new ActionClickListener(feedView, item, 20));
        itemHolder.binding.view.setOnClickListener(new ClickDispatcher(itemHolder, 16));
    }

    @Override
    public int getItemCount() {
        return feedItems.size();
    }

    /** Views of one feed card. */
    public static final class ItemBinding {
        public final View card;
        public final View image;
        public final View title;
        public final View description;
        public final View view;

        ItemBinding(View root) {
            // The root must be a CardView or this cast throws ClassCastException when the holder
            // is created.
            card = (CardView) root;
            image = root.findViewById(R.id.image);
            title = root.findViewById(R.id.title);
            description = root.findViewById(R.id.description);
            view = root.findViewById(R.id.view);
        }
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;

        ViewHolder(View view) {
            super(view);
            binding = new ItemBinding(view);
        }
    }

    static final class LoadingHolder extends RecyclerView.ViewHolder {
        LoadingHolder(View view) {
            super(view);
        }
    }
}
