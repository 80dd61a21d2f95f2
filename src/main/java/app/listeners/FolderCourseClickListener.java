/*
 * Handles the two book-selection sheet buttons of FolderCourseDetailActivity. The constructor that
 * was called fixes kind. onClick then resets the matching book-selection field to 0, closes the
 * sheet and starts a purchase of the stored course with a null second argument. Kind 0 clears
 * courseBookSelection, and kind 1 clears itemBookSelection.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

public final class FolderCourseClickListener implements View.OnClickListener {
    public final int kind;
    public final BottomSheetDialog sheet;
    public final FolderCourseDetailActivity activity;
    public final CourseModel course;
    /**
     * The sheet-first argument order selects kind 0; the two constructors differ only in parameter
     * order.
     */
    public FolderCourseClickListener(BottomSheetDialog sheet, FolderCourseDetailActivity activity, CourseModel course) {
        kind = 0;
        this.sheet = sheet;
        this.activity = activity;
        this.course = course;
    }
    /**
     * The activity-first argument order selects kind 1.
     */
    public FolderCourseClickListener(FolderCourseDetailActivity activity, BottomSheetDialog sheet, CourseModel course) {
        kind = 1;
        this.activity = activity;
        this.sheet = sheet;
        this.course = course;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                BottomSheetDialog bookSelectionDialog = sheet;
                FolderCourseDetailActivity this$0 = activity;
                CourseModel courseModel = course;
                Intrinsics.checkNotNullParameter(bookSelectionDialog, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                bookSelectionDialog.dismiss();
                // courseBookSelection is reset before startPurchase, so the purchase sees it as 0.
                this$0.courseBookSelection = 0;
                this$0.startPurchase(courseModel, null);
                break;
            }
            default: {
                FolderCourseDetailActivity this$0 = activity;
                BottomSheetDialog bookSelectionDialog = sheet;
                CourseModel singleItem = course;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(bookSelectionDialog, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(singleItem, "$singleItem");
                // Here the field is cleared before the sheet closes; in both branches it is
                // already 0 when startPurchase runs.
                this$0.itemBookSelection = 0;
                bookSelectionDialog.dismiss();
                this$0.startPurchase(singleItem, null);
                break;
            }
        }
    }
}
