package app.click;

import com.tornevo.core.model.FolderCourseChatRoomModel;

/**
 * A folder course's chat rooms; a tapped room opens through the listener.
 */
public class ChatRoomAdapter {
    public final Listener listener;

    public ChatRoomAdapter(Listener listener) {
        this.listener = listener;
    }

    /** Opens a picked chat room. */
    public interface Listener {
        void openChatRoom(FolderCourseChatRoomModel room);
    }
}
