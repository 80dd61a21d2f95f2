/*
 * Inflates an ActionTextBinding row per StudyModel, writes the article title and a share label,
 * and attaches a ClickDispatcher built with the holder. The holder keeps a reference to this
 * adapter, so the tap handler can reach the activity, context, article list and articleType
 * through it.
 */
package app.click;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.StudyModel;

import java.util.List;

import app.listeners.ClickDispatcher;
import app.ui.binding.ActionTextBinding;

/**
 * Daily or monthly current-affairs articles, each with a button that shares its PDF link.
 */
public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ViewHolder> {
    public final Activity activity;
    public final Context context;
    public final List<StudyModel> articles;
    public final String articleType;

    public ArticleAdapter(Activity activity, List<StudyModel> articles, String articleType) {
        this.activity = activity;
        // context is the same object as activity, held under the Context type.
        this.context = activity;
        this.articles = articles;
        this.articleType = articleType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(this, ActionTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.actionText.setText(articles.get(position).getTitle());
        holder.binding.actionButton.setText(R.string.share);
        // The listener is given the holder alone, not the article, so whatever the tap does must
        // find the article through the holder.
        holder.binding.actionButton.setOnClickListener(new ClickDispatcher(holder, 11));
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    /**
     * One article row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ArticleAdapter parent;
        public final ActionTextBinding binding;

        public ViewHolder(ArticleAdapter parent, ActionTextBinding binding) {
            super(binding.getRoot());
            this.parent = parent;
            this.binding = binding;
        }
    }
}
