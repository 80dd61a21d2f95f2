/*
 * Shows a list of doubts from doubt_item_layout: the asker's name, the doubt text and an optional
 * image loaded with Glide. A tap on a row goes to an ActionClickListener built from the adapter,
 * the doubt and 17. The Delete view appears only when the signed-in user, taken from SessionPrefs,
 * wrote the doubt, and it calls deleteDoubt with that doubt's id. The list is held as passed in,
 * so callers that change it must notify the adapter.
 */
package app.click;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.DoubtExamDataModel;
import com.tornevo.core.model.DoubtListDataModel;

import java.util.List;

import app.listeners.ActionClickListener;
import app.ui.AppUtils;
import app.ui.SessionPrefs;

/**
 * Rows of the doubts list: who asked, the doubt and its image; a tap opens it, Delete removes the user's own.
 */
public final class DoubtAdapter extends RecyclerView.Adapter<DoubtAdapter.ViewHolder> {
    public final List<DoubtListDataModel> items;
    public final Callback listener;
    public final List<DoubtExamDataModel> exams;

    public interface Callback {
        void onDoubtSelected(DoubtListDataModel doubtListDataModel);

        void deleteDoubt(String doubtId);

        void onRecordSelected(AllRecordModel allRecordModel);

        /**
         * Lets callers open a doubt through the same path as onDoubtSelected without implementing
         * a second method.
         */
        default void openDoubt(DoubtListDataModel doubtListDataModel) {
            onDoubtSelected(doubtListDataModel);
        }
    }

    public DoubtAdapter(List<DoubtListDataModel> items, Callback listener, List<DoubtExamDataModel> exams) {
        this.items = items;
        this.listener = listener;
        this.exams = exams;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.doubt_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DoubtListDataModel item = items.get(position);
        holder.user.setText(item.getUserName());
        holder.text.setText(item.getDoubt());
        // Both branches set visibility because a recycled row may still have the state from its
        // last doubt.
        if (AppUtils.isNullOrEmpty(item.getImageUrl())) {
            holder.image.setVisibility(View.GONE);
        } else {
            holder.image.setVisibility(View.VISIBLE);
            // Loaded into the holder's own ImageView, so Glide replaces the request left by the
            // view's previous row.
            Glide.with(holder.itemView.getContext()).load(item.getImageUrl()).into(holder.image);
        }
        holder.itemView.setOnClickListener(new ActionClickListener(this, item, 17));
        // Calling equals on the session id means a doubt with a null user id never counts as the
        // user's own.
        boolean ownDoubt = SessionPrefs.getInstance().getUserId().equals(item.getUserId());
        holder.delete.setVisibility(ownDoubt ? View.VISIBLE : View.GONE);
        // Set even when the view is hidden. A GONE view takes no taps, so only the user's own
        // doubts can be deleted.
        holder.delete.setOnClickListener(v -> listener.deleteDoubt(item.getId()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView user;
        final TextView text;
        final ImageView image;
        final TextView delete;

        ViewHolder(View view) {
            super(view);
            user = view.findViewById(R.id.doubt_user);
            text = view.findViewById(R.id.doubt_text);
            image = view.findViewById(R.id.doubt_image);
            delete = view.findViewById(R.id.delete_doubt);
        }
    }
}
