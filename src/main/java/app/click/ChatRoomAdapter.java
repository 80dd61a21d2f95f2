package app.click;

import com.tornevo.core.model.FolderCourseChatRoomModel;

import java.util.List;

import app.listeners.ActionClickListener;

/**
 * A folder course's chat rooms by name; a tapped room opens through the listener.
 */
public class ChatRoomAdapter extends RowAdapter<FolderCourseChatRoomModel> {
    public final Listener listener;

    public ChatRoomAdapter(Listener listener, List<FolderCourseChatRoomModel> rooms) {
        this.listener = listener;
        this.items = rooms;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        FolderCourseChatRoomModel room = items.get(position);
        holder.title.setText(room.getName());
        holder.itemView.setOnClickListener(new ActionClickListener(this, room, 22));
    }

    /** Opens a picked chat room. */
    public interface Listener {
        void openChatRoom(FolderCourseChatRoomModel room);
    }
}
