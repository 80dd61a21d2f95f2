/*
 * Keeps its list in an AsyncListDiffer instead of a plain field: callers hand new lists to differ,
 * which diffs them off the main thread and posts only the changed rows to this adapter. Binding
 * and counting both read differ.getCurrentList(), so they agree with the last applied list. Each
 * row inflates blog_item_layout, loads the image through AppUtils and calls the listener with the
 * bound blog.
 */
package app.click;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.NewBlogsDataModel;

import java.util.Objects;

import app.ui.AppUtils;

/**
 * Blogs as rows with image and title; a tap hands the blog to the listener.
 */
public final class BlogsAdapter extends RecyclerView.Adapter<BlogsAdapter.ViewHolder> {
    public final BlogClickListener listener;
    public final AsyncListDiffer<NewBlogsDataModel> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<NewBlogsDataModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull NewBlogsDataModel oldItem, @NonNull NewBlogsDataModel newItem) {
            // Identity is the id alone; two blogs with equal ids count as the same row even if
            // everything else differs, and Objects.equals lets two null ids match.
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull NewBlogsDataModel oldItem, @NonNull NewBlogsDataModel newItem) {
            // Only title and content URL decide a redraw; a changed image with the same title and
            // URL is not rebound.
            return Objects.equals(oldItem.getTitle(), newItem.getTitle())
                    && Objects.equals(oldItem.getContentUrl(), newItem.getContentUrl());
        }
    });

    public interface BlogClickListener {
        void onBlogClick(NewBlogsDataModel blogsDataModel);
    }

    public BlogsAdapter(BlogClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.blog_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NewBlogsDataModel blog = differ.getCurrentList().get(position);
        holder.title.setText(blog.getTitle());
        AppUtils.loadImage(holder.itemView.getContext(), holder.image, blog.getImage());
        // The lambda captures the blog bound at this position, so after a list change the listener
        // sees the new blog only once the row is rebound.
        holder.itemView.setOnClickListener(v -> listener.onBlogClick(blog));
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            title = view.findViewById(R.id.title);
        }
    }
}
