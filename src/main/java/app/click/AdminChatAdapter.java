/*
 * Renders a two-type chat list: getItemViewType picks the incoming layout when the sender is
 * exactly "admin" and the outgoing one otherwise, onCreateViewHolder inflates the matching holder,
 * and onBindViewHolder chooses how to bind by checking the holder's class. setMessages mutates the
 * list passed to the constructor in place, so that caller's list is cleared and refilled. Images
 * load through the injected loader, and outgoing taps go through a SwitchClickListener built with
 * the chat listener.
 */
package app.click;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.utils.AdminChatIncomingMessageViewHolder;
import com.tornevo.core.utils.AdminChatOutgoingMessageViewHolder;

import java.util.List;

import app.listeners.SwitchClickListener;
import app.view.ChatItemListener;
import callback.ImageLoader;

/**
 * The chat with the admin: the admin's messages as incoming rows (a picture loads, a video or PDF
 * opens), the user's own as outgoing rows whose taps go to the chat listener.
 */
public class AdminChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int INCOMING = 0;
    private static final int OUTGOING = 1;
    public final List<AUUIChatModel> messages;
    public final ImageLoader imageLoader;
    public final ChatItemListener listener;

    public AdminChatAdapter(List<AUUIChatModel> messages, ImageLoader imageLoader, ChatItemListener listener) {
        this.messages = messages;
        this.imageLoader = imageLoader;
        this.listener = listener;
    }

    /** Shows these messages in place of the ones shown. */
    public void setMessages(List<AUUIChatModel> list) {
        // Clears and refills the held list instead of swapping it, so the final messages field
        // stays valid; notifyDataSetChanged then redraws every row.
        messages.clear();
        messages.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // A null sender or any other value, such as "user", yields OUTGOING; the comparison is
        // case sensitive, so "Admin" is outgoing too.
        return "admin".equals(messages.get(position).getSender()) ? INCOMING : OUTGOING;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return viewType == INCOMING
                ? new AdminChatIncomingMessageViewHolder(inflater.inflate(R.layout.chat_incoming_item, parent, false))
                : new AdminChatOutgoingMessageViewHolder(inflater.inflate(R.layout.chat_outgoing_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AUUIChatModel message = messages.get(position);
        if (holder instanceof AdminChatIncomingMessageViewHolder) {
            ((AdminChatIncomingMessageViewHolder) holder).bind(message);
            // Visibility is set on every bind, not only for images, because a recycled holder may
            // still show a previous message's image.
            ImageView image = holder.itemView.findViewById(R.id.chat_image);
            boolean isImage = "image".equals(message.getType());
            image.setVisibility(isImage ? View.VISIBLE : View.GONE);
            if (isImage) {
                imageLoader.loadImage(image, message.getUrl());
            }
            return;
        }
        ((TextView) holder.itemView.findViewById(R.id.row_title)).setText(message.getUserComment());
        holder.itemView.setOnClickListener(new SwitchClickListener(listener, holder, message, -1));
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
}
