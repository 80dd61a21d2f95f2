/*
 * Binds each chat message to a row showing the writer's name, the text and an optional picture.
 * The holder is an empty anonymous subclass, since RecyclerView.ViewHolder is abstract, so each
 * bind looks up its child views again with findViewById. Callers fill and change messages directly
 * and must notify the adapter afterwards.
 */
package app.click;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.qadumq.rogwxgop.R;
import com.stfalcon.chatkit.utils.RoundedImageView;
import com.tornevo.core.model.FolderCourseChatModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.AppUtils;

/** A chat room's messages: who wrote, the text and the picture, which a tap shows full size. */
public class FolderChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<FolderCourseChatModel> messages = new ArrayList<>();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_chat_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FolderCourseChatModel message = messages.get(position);
        ((TextView) holder.itemView.findViewById(R.id.chat_user)).setText(message.getUserName());
        ((TextView) holder.itemView.findViewById(R.id.chat_text)).setText(message.getMessage());
        RoundedImageView image = holder.itemView.findViewById(R.id.chat_image);
        // Visibility is reset on every bind so a recycled row that showed a picture hides it for a
        // message without one.
        image.setVisibility(AppUtils.isNullOrEmpty(message.getImage()) ? View.GONE : View.VISIBLE);
        if (!AppUtils.isNullOrEmpty(message.getImage())) {
            Glide.with(image).load(message.getImage()).into(image);
        }
        // The listener is set even when the picture is hidden; a GONE view takes no taps, so it
        // only acts for messages that have a picture.
        image.setOnClickListener(new DispatchClickListener(image, message, 22));
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
}
