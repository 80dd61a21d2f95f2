/*
 * Shows every broadcast in the chat_incoming_item layout, finding the title and image views on
 * each bind. The list is held as given and never changed here; a tap reports only the broadcast's
 * id to the BroadcastView.
 */
package app.click;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.BroadcastModel;

import java.util.List;

import app.view.BroadcastView;
import callback.ImageLoader;

/** The admin's broadcasts: the message and its picture; a tap selects the broadcast. */
public class BroadcastAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<? extends BroadcastModel> broadcasts;
    public final ImageLoader imageLoader;
    public final BroadcastView view;

    public BroadcastAdapter(List<? extends BroadcastModel> broadcasts, ImageLoader imageLoader, BroadcastView view) {
        this.broadcasts = broadcasts;
        this.imageLoader = imageLoader;
        this.view = view;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The empty braces make an anonymous subclass, needed because RecyclerView.ViewHolder is
        // abstract.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_incoming_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BroadcastModel broadcast = broadcasts.get(position);
        ((TextView) holder.itemView.findViewById(R.id.row_title)).setText(broadcast.getMessage());
        // Every bind asks the loader for the image again, so a recycled row gets a new request for
        // the current broadcast.
        imageLoader.loadImage((ImageView) holder.itemView.findViewById(R.id.chat_image), broadcast.getImage());
        holder.itemView.setOnClickListener(v -> view.onBroadcastSelected(broadcast.getId()));
    }

    @Override
    public int getItemCount() {
        return broadcasts.size();
    }
}
