/*
 * Shows plain strings with the platform's one-line simple_list_item_1 layout, whose text view the
 * holder finds once at creation. The list is the caller's own and the adapter never adds to it, so
 * whoever appends a message must also notify the adapter for the row to appear.
 */
package app.click;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The messages of a live-class chat, one text row each, in the order they were sent.
 */
public final class ChatMessageAdapter extends RecyclerView.Adapter<ChatMessageAdapter.MessageViewHolder> {
    public final List<String> messages;

    public static final class MessageViewHolder extends RecyclerView.ViewHolder {
        public final TextView messageText;

        public MessageViewHolder(View view) {
            super(view);
            // android.R.id.text1 is the id the platform layout gives its TextView.
            this.messageText = view.findViewById(android.R.id.text1);
        }
    }

    public ChatMessageAdapter(List<String> messages) {
        this.messages = messages;
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
        holder.messageText.setText(messages.get(position));
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
}
