package app.click;

import android.content.Context;

/**
 * Offline centres list; a tapped centre opens its courses.
 */
public class OfflineCenterAdapter {
    public final Context context;

    public OfflineCenterAdapter(Context context) {
        this.context = context;
    }
}
