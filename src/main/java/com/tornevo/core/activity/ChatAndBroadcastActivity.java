/*
 * Hosts the user's chat with the admin in UserChatFragment, with a button that opens
 * BroadcastActivity.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.qadumq.rogwxgop.R;

import fragments.UserChatFragment;

/**
 * The user's chat with the admin (UserChatFragment), with the broadcasts a tap away.
 */
public class ChatAndBroadcastActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_and_broadcast);
        findViewById(R.id.broadcasts_button).setOnClickListener(v -> startActivity(new Intent(this, BroadcastActivity.class)));
        // The fragment is added only on a first start; after recreation the FragmentManager
        // restores the existing one, and adding another would duplicate it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.chat_container, new UserChatFragment()).commit();
        }
    }
}
