/*
 * Dismisses the course options bottom sheet, then opens the given course through the activity,
 * always passing 0 as the second and third openCourse arguments and null as the fourth. The stored
 * index only decides whether activity.selectedPosition is reset to 0 first; every other index
 * leaves that field untouched.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Closes the course options sheet and opens the chosen course option.
 */
public final class CourseOptionClickListener implements View.OnClickListener {
    public final ExampurStyleCourseActivity activity;
    public final BottomSheetDialog dialog;
    public final CourseModel model;
    public final int type;

    public CourseOptionClickListener(ExampurStyleCourseActivity activity, BottomSheetDialog dialog, CourseModel model, int index) {
        this.type = index;
        this.activity = activity;
        this.dialog = dialog;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                // The reset comes before openCourse, so the value read back from selectedPosition
                // is 0 and the activity keeps that choice afterwards.
                this.activity.selectedPosition = 0;
                this.dialog.dismiss();
                this.activity.openCourse(this.model, 0, this.activity.selectedPosition, null);
                break;
            default:
                this.dialog.dismiss();
                this.activity.openCourse(this.model, 0, 0, null);
                break;
        }
    }
}
