package listener;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

/**
 * The online-pay button of a Google Drive course's payment sheet: orders the course (item type 6)
 * and opens Razorpay checkout with the order. Kind 0 is the drive courses screen, 1 a teacher's
 * screen.
 */
public final class PaymentOptionListener implements View.OnClickListener {
    public final Activity activity;
    public final int itemId;
    public final String title;
    public final GoogleDriveCourseModel courseModel;
    public final GoogleDriveCourseActivity driveActivity;
    public final int kind;

    public PaymentOptionListener(Activity activity, int itemId, String title, GoogleDriveCourseModel courseModel,
                                 GoogleDriveCourseActivity driveActivity, int kind) {
        this.activity = activity;
        this.itemId = itemId;
        this.title = title;
        this.courseModel = courseModel;
        this.driveActivity = driveActivity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        new ViewModelProvider((ComponentActivity) activity).get(PaymentViewModel.class).orderItem(activity, itemId, 6, title, null, 0, 0,
                message -> Toast.makeText(activity, message, Toast.LENGTH_SHORT).show());
    }
}
