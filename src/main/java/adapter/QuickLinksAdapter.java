package adapter;

import com.tornevo.core.activity.QuickLinksActivity;

import app.click.QuickLinkAdapter;

/**
 * The quick links list (QuickLinkAdapter) under the name the quick links screen's pull-down uses.
 */
public class QuickLinksAdapter extends QuickLinkAdapter {
    public QuickLinksAdapter(QuickLinksActivity activity) {
        super(activity);
    }
}
