package app.click;

import android.app.Activity;

import com.tornevo.core.model.QuickLinkDataModel;

import java.util.List;

/**
 * Quick links list by title; a tapped link opens through QuickLinksActivity (MultiClickListener
 * kind 13).
 */
public class QuickLinkAdapter extends RowAdapter<QuickLinkDataModel> {
    public final Activity activity;
    /** The links the rows show (the adapter's items). */
    public final List<QuickLinkDataModel> quickLinks = items;

    public QuickLinkAdapter(Activity activity) {
        this.activity = activity;
    }

    public void addQuickLinks(List<QuickLinkDataModel> links) {
        int start = quickLinks.size();
        quickLinks.addAll(links);
        notifyItemRangeInserted(start, links.size());
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        QuickLinkDataModel link = quickLinks.get(position);
        holder.title.setText(link.getTitle());
        holder.itemView.setOnClickListener(new MultiClickListener(this, link, 13));
    }
}
