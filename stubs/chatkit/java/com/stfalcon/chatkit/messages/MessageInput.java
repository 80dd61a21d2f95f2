// Stand-in for the ChatKit library (not served by any registry): the field a message is typed in.
// The keyboard's send action submits the text to the input listener, and the field is cleared
// when the listener accepts it.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

public class MessageInput extends AppCompatEditText {
    public interface InputListener {
        boolean onSubmit(CharSequence input);
    }

    public MessageInput(Context context) {
        super(context);
    }

    public MessageInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInputListener(InputListener listener) {
        setOnEditorActionListener((view, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEND) {
                return false;
            }
            if (getText().length() > 0 && listener.onSubmit(getText().toString())) {
                setText("");
            }
            return true;
        });
    }
}
