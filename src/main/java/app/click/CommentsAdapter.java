/*
 * Holds its own list of maps and redraws everything when setComments replaces the contents. Each
 * row uses the platform's two-line layout, text1 for the writer's name and text2 for the comment.
 */
package app.click;

import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.RecordedCommentModel;

import java.util.ArrayList;

/**
 * A recorded class's comments, newest first: who wrote each and what.
 */
public class CommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ArrayList<ArrayMap<String, RecordedCommentModel>> comments = new ArrayList<>();

    /** Replaces the shown comments. */
    public void setComments(ArrayList<ArrayMap<String, RecordedCommentModel>> list) {
        // Copies the entries into the private list, so later changes to the caller's list do not
        // alter what is shown.
        comments.clear();
        comments.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only the first value of each map is read; any other entries in a map are never shown.
        RecordedCommentModel comment = comments.get(position).valueAt(0);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(comment.getUserName());
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(comment.getComment());
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }
}
