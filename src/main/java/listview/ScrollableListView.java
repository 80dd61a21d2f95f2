package listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A list whose scroll position DeferredCall restores after a layout pass.
 */
public class ScrollableListView extends ListView {
    public static int mode;

    public ScrollableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
