package com.tornevo.core.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of a message the user sent in the admin chat.
 */
public class AdminChatOutgoingMessageViewHolder extends RecyclerView.ViewHolder {
    public AdminChatOutgoingMessageViewHolder(View itemView) {
        super(itemView);
    }
}
