/*
 * Binds an admin chat message to a row by showing its comment text, and sends row taps through a
 * DispatchClickListener.
 */
package com.tornevo.core.utils;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.AUUIChatModel;

import app.click.DispatchClickListener;

/** A chat message from the admin; a tapped video or PDF message opens it. */
public class AdminChatIncomingMessageViewHolder extends RecyclerView.ViewHolder {
    public final TextView text;

    public AdminChatIncomingMessageViewHolder(View itemView) {
        super(itemView);
        text = itemView.findViewById(R.id.row_title);
    }

    public void bind(AUUIChatModel message) {
        text.setText(message.getUserComment());
        // Passes the message, this holder and code 21 to the listener. Setting it on every bind
        // keeps a recycled row from dispatching the message it showed before.
        itemView.setOnClickListener(new DispatchClickListener(message, this, 21));
    }
}
