// Stand-in for the ChatKit library (not served by any registry): the field a message is typed in.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MessageInput extends AppCompatEditText {
    public MessageInput(Context context) {
        super(context);
    }

    public MessageInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
