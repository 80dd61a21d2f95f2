package app.click;

import com.tornevo.core.activity.CounsellingActivity;

/**
 * Counselling sessions; a tapped one starts its payment.
 */
public class CounsellingAdapter {
    public final CounsellingActivity activity;

    public CounsellingAdapter(CounsellingActivity activity) {
        this.activity = activity;
    }
}
