/*
 * Shows social links as home grid cells, each titled by its type and opening its URL through a
 * view intent. Items live in an AsyncListDiffer instead of a plain list, so a new list is
 * submitted through the differ. The item count and binding both read the differ's current list,
 * and the differ works out the changes and notifies this adapter.
 */
package app.click;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.SocialLinksModel;

import java.util.Objects;

/**
 * The home's social links: one entry per link, named by its type; a tap opens the link.
 */
public final class SocialLinksAdapter extends RecyclerView.Adapter<SocialLinksAdapter.LinkHolder> {
    public final boolean isHome;
    /**
     * Rows are matched by URL, so two entries with the same URL count as the same item. If only
     * the type changes at the same URL, that row is redrawn in place.
     */
    public final AsyncListDiffer<SocialLinksModel> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<SocialLinksModel>() {
        @Override
        public boolean areItemsTheSame(SocialLinksModel oldItem, SocialLinksModel newItem) {
            return Objects.equals(oldItem.getUrl(), newItem.getUrl());
        }

        @Override
        public boolean areContentsTheSame(SocialLinksModel oldItem, SocialLinksModel newItem) {
            return Objects.equals(oldItem.getType(), newItem.getType()) && Objects.equals(oldItem.getUrl(), newItem.getUrl());
        }
    });

    public SocialLinksAdapter(boolean isHome) {
        this.isHome = isHome;
    }

    @Override
    public LinkHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LinkHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.element_home_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(LinkHolder holder, int position) {
        SocialLinksModel item = differ.getCurrentList().get(position);
        holder.title.setText(item.getType());
        // The item is captured at bind time, so a recycled cell opens the link it currently shows.
        // Uri.parse does not validate the string.
        holder.itemView.setOnClickListener(v -> v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getUrl()))));
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    public static final class LinkHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public LinkHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
        }
    }
}
