package adapters;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * Binding adapters the data-binding classes call to write view values.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    public static void setText(TextView view, CharSequence text) {
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }
}
