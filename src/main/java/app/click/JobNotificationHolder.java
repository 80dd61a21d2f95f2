package app.click;

import android.app.Activity;

/**
 * A job notification row: the activity that shares it and its type (1 vacancy, 2 results, 3 admit card).
 */
public class JobNotificationHolder {
    public final Activity context;
    public final int type;

    public JobNotificationHolder(Activity context, int type) {
        this.context = context;
        this.type = type;
    }
}
