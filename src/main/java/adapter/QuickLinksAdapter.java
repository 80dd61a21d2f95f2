package adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.model.QuickLinkDataModel;

import java.util.ArrayList;
import java.util.List;

import app.click.RowHolder;

/**
 * Lists quick links by title; tapping one opens its address.
 */
public class QuickLinksAdapter extends RecyclerView.Adapter<RowHolder> {
    public final QuickLinksActivity activity;
    public final List<QuickLinkDataModel> quickLinks = new ArrayList<>();

    public QuickLinksAdapter(QuickLinksActivity activity) {
        this.activity = activity;
    }

    public void addQuickLinks(List<QuickLinkDataModel> links) {
        int start = quickLinks.size();
        quickLinks.addAll(links);
        notifyItemRangeInserted(start, links.size());
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(RowHolder.inflate(parent));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        QuickLinkDataModel link = quickLinks.get(position);
        holder.title.setText(link.getTitle());
        holder.itemView.setOnClickListener(v -> activity.openQuickLink(link));
    }

    @Override
    public int getItemCount() {
        return quickLinks.size();
    }
}
