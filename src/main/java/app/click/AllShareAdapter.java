/*
 * Shows a list of share models in a RecyclerView, where each non-null entry becomes a clickable
 * card showing the security name and each null entry becomes a loading row. getItemViewType maps
 * null to type 1 and anything else to type 0, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills only the card rows. For each card it attaches a click handler built from
 * the adapter and that row's model. The items list is public and mutable, so callers that change
 * it must notify the adapter, as clearItems does.
 */
package app.click;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.view.BaseView;
import com.tornevo.core.model.AllShareModel;
import com.qadumq.rogwxgop.R;
import app.layout.NoNetworkBinding;
import rows.LoadingItemBinding;
import app.inflate.InflateHelper;
import views.ViewFinder;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class AllShareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final AllShareListener listener;
    /**
     * Null entries are allowed and stand for loading rows; see getItemViewType.
     */
    public List<AllShareModel> items;

    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
            LoadingItemBinding.bind(view);
        }
    }

    public final class SearchViewHolder extends RecyclerView.ViewHolder {
        public final NoNetworkBinding binding;

        public SearchViewHolder(View view) {
            super(view);
            // i holds the ID reported if a lookup fails: it starts as the label's ID and switches
            // to the title's ID only after the label is found, so the exception names the first
            // missing view.
            int i = R.id.bseOrNse;
            TextView textView = (TextView) ViewFinder.findChildView(view, R.id.bseOrNse);
            if (textView != null) {
                // The layout root is cast directly, so a root that is not a CardView throws
                // ClassCastException here.
                CardView cardView = (CardView) view;
                int i2 = R.id.title;
                TextView textView2 = (TextView) ViewFinder.findChildView(view, R.id.title);
                if (textView2 != null) {
                    this.binding = new NoNetworkBinding(cardView, textView, cardView, textView2, 15);
                    return;
                }
                i = i2;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }

    public interface AllShareListener extends BaseView {
        void onShareSelected(AllShareModel allShareModel);
    }

    public AllShareAdapter(Activity activity, AllShareListener allShareListener) {
        // The activity is only checked for null and is not stored.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(allShareListener, "listener");
        this.listener = allShareListener;
        this.items = new ArrayList();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof SearchViewHolder) {
            SearchViewHolder searchViewHolder = (SearchViewHolder) holder;
            // A type-0 position holds a non-null item by getItemViewType, so this check fails only
            // if the list changed without the adapter being notified.
            AllShareModel allShareModel = this.items.get(i);
            Intrinsics.checkNotNull(allShareModel);
            // Holders are reused across positions, so a new click handler carrying this row's
            // model is attached on every bind.
            AllShareModel allShareModel2 = allShareModel;
            ((CardView) searchViewHolder.binding.card).setOnClickListener(new ShareClickListener(this, allShareModel2, 19));
            ((TextView) searchViewHolder.binding.title).setText(allShareModel2.getSecurityName());
        } else if (holder instanceof LoadingViewHolder) {
            // Loading rows show no item data.
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Type 0 gets a card row; every other value, including 1 and any unknown type, gets a
        // loading row.
        if (i == 0) {
            return new SearchViewHolder(InflateHelper.inflate(viewGroup, R.layout.item_search_share, viewGroup, false, "inflate(...)"));
        }
        if (i != 1) {
            return new LoadingViewHolder(InflateHelper.inflate(viewGroup, R.layout.item_loading, viewGroup, false, "inflate(...)"));
        }
        return new LoadingViewHolder(InflateHelper.inflate(viewGroup, R.layout.item_loading, viewGroup, false, "inflate(...)"));
    }

    public final void clearItems() {
        this.items.clear();
        // Notifying after clearing keeps RecyclerView from asking for positions that no longer
        // exist.
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        // Example: items [A, null] give type 0 at position 0 and type 1 at position 1.
        return this.items.get(i) == null ? 1 : 0;
    }
}
