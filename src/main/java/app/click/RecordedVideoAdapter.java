/*
 * Lists a class's recorded videos by title in the shared action-text layout. The layout's button
 * is hidden, so the whole row is the tap target. Each bound row gets a ClickDispatcher with its
 * holder and kind 28. The holder's parent field links the row back to this adapter's context and
 * video list.
 */
package app.click;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AllRecordModel;

import java.util.List;

import app.listeners.ClickDispatcher;
import app.ui.binding.ActionTextBinding;

/**
 * Recorded videos of a class; tapping one that is not out yet says it is not live now.
 */
public class RecordedVideoAdapter extends RecyclerView.Adapter<RecordedVideoAdapter.ViewHolder> {
    public final Context context;
    /**
     * The list is read directly for the count and for binding. After it changes, this adapter must
     * be notified before the change shows.
     */
    public final List<AllRecordModel> videos;

    public RecordedVideoAdapter(Context context, List<AllRecordModel> videos) {
        this.context = context;
        this.videos = videos;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(this, ActionTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.actionText.setText(videos.get(position).getTitle());
        // The button is hidden on every bind rather than once at creation, because a recycled
        // holder is bound again. The row itself takes the click set below.
        holder.binding.actionButton.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new ClickDispatcher(holder, 28));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * One recorded video row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final RecordedVideoAdapter parent;
        public final ActionTextBinding binding;

        public ViewHolder(RecordedVideoAdapter parent, ActionTextBinding binding) {
            super(binding.getRoot());
            this.parent = parent;
            this.binding = binding;
        }
    }
}
