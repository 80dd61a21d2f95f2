package app.click;

import android.content.Context;

/**
 * A live class row that opens the class PDF in its context.
 */
public class ClickListener {
    public final Context context;

    public ClickListener(Context context) {
        this.context = context;
    }
}
