/*
 * Lists the chat rooms of one course and shows one room's messages, both through
 * FirebaseViewModel, which is handed this activity as its FolderRoomView and FolderChatView.
 * roomId holds the open room: it starts from the extra, changes when a room is picked, and is the
 * room that sends go to. A known room hides the room list and puts its name in the title. The
 * input bar is shown or hidden by setChatEnabled.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.FolderCourseChatModel;
import com.tornevo.core.model.FolderCourseChatRoomModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;

import java.util.List;

import app.click.ChatRoomAdapter;
import app.click.FolderChatAdapter;
import app.listeners.MainActivity2;
import app.view.FolderChatView;
import app.view.FolderRoomView;

/**
 * The chat rooms of the course in "courseId"; a room (or the one in "roomId", as a notification
 * opens it) shows its messages, and the user writes in it while its chat is enabled.
 */
public class FolderCourseChatActivity extends MainActivity2 implements FolderChatView, FolderRoomView, ChatRoomAdapter.Listener {
    public FirebaseViewModel viewModel;
    public String courseId;
    public String roomId;
    private final FolderChatAdapter chat = new FolderChatAdapter();
    private RecyclerView rooms;
    private RecyclerView messages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_chat);
        courseId = getIntent().getStringExtra("courseId");
        roomId = getIntent().getStringExtra("roomId");
        rooms = findViewById(R.id.room_list);
        rooms.setLayoutManager(new LinearLayoutManager(this));
        messages = findViewById(R.id.message_list);
        messages.setLayoutManager(new LinearLayoutManager(this));
        messages.setAdapter(chat);
        EditText input = findViewById(R.id.room_message_input);
        // The listener reads viewModel only on click, after onCreate has assigned it below. Empty
        // input sends nothing, and the field is cleared after a send.
        findViewById(R.id.send_room_message).setOnClickListener(v -> {
            if (input.getText().length() > 0) {
                FolderCourseChatModel message = new FolderCourseChatModel();
                message.setMessage(input.getText().toString());
                viewModel.sendRoomChat(courseId, roomId, message);
                input.setText("");
            }
        });
        viewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        viewModel.getChatRooms(this, courseId);
        // With no "roomId" extra, no messages load until a room is picked in the list.
        if (roomId != null) {
            viewModel.getRoomChat(this, courseId, roomId);
        }
    }

    @Override
    public void setChatRooms(List<? extends FolderCourseChatRoomModel> list) {
        rooms.setAdapter(new ChatRoomAdapter(this, (List<FolderCourseChatRoomModel>) list));
        // A null roomId matches no room here, so the list stays visible; a match names the title
        // and hides the list.
        for (FolderCourseChatRoomModel room : list) {
            if (room.getId().equals(roomId)) {
                ((TextView) findViewById(R.id.title)).setText(room.getName());
                rooms.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void openChatRoom(FolderCourseChatRoomModel room) {
        // Picking a room in the adapter goes through the same path as showing it from the view
        // model.
        showChatRoom(room);
    }

    @Override
    public void showChatRoom(FolderCourseChatRoomModel room) {
        // Storing the id first makes later sends and loads use this room.
        roomId = room.getId();
        ((TextView) findViewById(R.id.title)).setText(room.getName());
        rooms.setVisibility(View.GONE);
        viewModel.getRoomChat(this, courseId, roomId);
    }

    @Override
    public void setChatEnabled(boolean enabled) {
        findViewById(R.id.chat_input_bar).setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setChatList(List<? extends FolderCourseChatModel> list) {
        // Replaces the whole message list, for a full load of the room.
        chat.messages.clear();
        chat.messages.addAll(list);
        chat.notifyDataSetChanged();
    }

    @Override
    public void appendChatList(List<? extends FolderCourseChatModel> list) {
        for (FolderCourseChatModel message : list) {
            showChatMessage(message);
        }
    }

    @Override
    public void showChatMessage(FolderCourseChatModel message) {
        chat.messages.add(message);
        // The new message sits at the last index, e.g. index 4 when there are now five messages,
        // and the list scrolls to it.
        chat.notifyItemInserted(chat.messages.size() - 1);
        messages.scrollToPosition(chat.messages.size() - 1);
    }
}
