package app.click;

import android.app.Activity;

/**
 * Quick links list; a tapped link opens through QuickLinksActivity.
 */
public class QuickLinkAdapter {
    public final Activity activity;

    public QuickLinkAdapter(Activity activity) {
        this.activity = activity;
    }
}
