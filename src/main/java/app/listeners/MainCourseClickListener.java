/*
 * Handles book-selection sheet buttons on MainActivity. onClick closes the sheet and starts a
 * purchase of the stored course, and kind decides how the book-selection argument is supplied.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class MainCourseClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;
    public final BottomSheetDialog sheet;
    public final CourseModel course;
    public MainCourseClickListener(MainActivity activity, BottomSheetDialog sheet, CourseModel course, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.sheet = sheet;
        this.course = course;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                MainActivity this$0 = activity;
                BottomSheetDialog bookSelectionDialog = sheet;
                CourseModel model = course;
                bookSelectionDialog.dismiss();
                // Kind 0 leaves bookSelection untouched and passes 0 for both integer arguments.
                this$0.startPurchase(model,0,0, null);
                break;
            }
            default: {
                MainActivity this$0 = activity;
                BottomSheetDialog bookSelectionDialog = sheet;
                CourseModel courseModel = course;
                // Any other kind first sets bookSelection to 0 and then passes that field, so the
                // third argument is also 0, but the activity's field is reset as well.
                this$0.bookSelection = 0;
                bookSelectionDialog.dismiss();
                this$0.startPurchase(courseModel,0, this$0.bookSelection, null);
                break;
            }
        }
    }
}
