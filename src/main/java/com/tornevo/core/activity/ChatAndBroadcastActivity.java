package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.qadumq.rogwxgop.R;

/**
 * Lets the user open either the chat with the admin or the broadcasts.
 */
public class ChatAndBroadcastActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_titled_screen);
        LinearLayout root = (LinearLayout) ((TextView) findViewById(R.id.title)).getParent();
        ((TextView) findViewById(R.id.title)).setText(R.string.chat_and_broadcast);
        Button chat = new Button(this);
        chat.setText(R.string.chat);
        chat.setOnClickListener(v -> startActivity(new Intent(this, AdminUserChatActivity.class)));
        root.addView(chat);
        Button broadcast = new Button(this);
        broadcast.setText(R.string.broadcasts);
        broadcast.setOnClickListener(v -> startActivity(new Intent(this, BroadcastActivity.class)));
        root.addView(broadcast);
    }
}
