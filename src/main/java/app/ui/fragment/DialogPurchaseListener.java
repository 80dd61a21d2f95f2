package app.ui.fragment;

import android.app.Dialog;
import android.view.View;

import com.tornevo.core.model.CourseModel;

/**
 * "Course only" button of the folder-course study-material or book sheet: closes the sheet and
 * pays for the course alone.
 */
public final class DialogPurchaseListener implements View.OnClickListener {
    public final Dialog dialog;
    public final FolderAllCoursesFragment fragment;
    public final CourseModel courseModel;

    /**
     * The study-material sheet.
     */
    public DialogPurchaseListener(Dialog dialog, FolderAllCoursesFragment fragment, CourseModel courseModel) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.courseModel = courseModel;
    }

    /**
     * The book sheet.
     */
    public DialogPurchaseListener(FolderAllCoursesFragment fragment, Dialog dialog, CourseModel courseModel) {
        this(dialog, fragment, courseModel);
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        fragment.startCoursePayment(courseModel);
    }
}
