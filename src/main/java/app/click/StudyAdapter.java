package app.click;

import android.content.Context;

/**
 * Study material list; a tapped item opens its PDF.
 */
public class StudyAdapter {
    public final Context context;

    public StudyAdapter(Context context) {
        this.context = context;
    }
}
