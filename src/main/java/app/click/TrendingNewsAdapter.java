/*
 * Shows trending news from whichever list is set. Both the count and the bind step read rows(), so
 * they always agree on one list. Each row shows the title and link, sends a tap to
 * DispatchClickListener tagged 4, and sends its share action to MultiClickListener tagged 28.
 */
package app.click;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.TrendingNew;

import java.util.ArrayList;
import java.util.List;

/** Trending news rows; a tapped row goes to the listener, and a row's share action shares it. */
public class TrendingNewsAdapter extends RecyclerView.Adapter<RowHolder> {
    public final Activity context;
    public final OnTrendingNewsClickListener listener;
    public List<TrendingNew> items;
    public List<TrendingNew> newsList;

    public TrendingNewsAdapter(Activity context, OnTrendingNewsClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * newsList wins over items: with 5 items and a newsList of 2 the adapter shows 2 rows. With
     * both null it shows no rows instead of failing.
     */
    private List<TrendingNew> rows() {
        if (newsList != null) {
            return newsList;
        }
        return items != null ? items : new ArrayList<>();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(RowHolder.inflate(parent));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        TrendingNew item = rows().get(position);
        holder.title.setText(item.getTitle());
        holder.subtitle.setText(item.getLink());
        holder.itemView.setOnClickListener(new DispatchClickListener(this, item, 4));
        // The action is made visible on every bind, so a reused holder never keeps it hidden.
        holder.action.setVisibility(View.VISIBLE);
        holder.action.setText(R.string.share);
        holder.action.setOnClickListener(new MultiClickListener(this, item, 28));
    }

    @Override
    public int getItemCount() {
        return rows().size();
    }

    /** Told which news item was tapped. */
    public interface OnTrendingNewsClickListener {
        void onTrendingNewsClick(TrendingNew item);
    }

    /** The market screen's listener, which also shares news. */
    public interface Listener extends OnTrendingNewsClickListener {
        void onTrendingNewsShare(TrendingNew item);
    }
}
