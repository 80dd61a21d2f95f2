/*
 * Closes a book-selection bottom sheet and reopens the activity's course dialog for the stored
 * course. There are two variants, and the only thing that tells them apart is the order of the
 * constructor arguments.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class FolderBookSelectionClickListener implements View.OnClickListener {
  public final int kind;
  public final FolderNewCourseDetailActivity activity;
  public final BottomSheetDialog bookSelectionDialog;
  public final CourseModel courseModel;

  /**
   * Dialog-first argument order gives kind 0, which resets activity.isSought to 0 before showing
   * the course dialog.
   */
  public FolderBookSelectionClickListener(final BottomSheetDialog bookSelectionDialog, final FolderNewCourseDetailActivity activity, final CourseModel courseModel) {
    kind = 0;
    this.bookSelectionDialog = bookSelectionDialog;
    this.activity = activity;
    this.courseModel = courseModel;
  }

  /**
   * Activity-first argument order gives kind 1, which resets activity.QUALITY instead. Swapping
   * the arguments at a call site silently changes which field is reset.
   */
  public FolderBookSelectionClickListener(final FolderNewCourseDetailActivity activity, final BottomSheetDialog bookSelectionDialog, final CourseModel courseModel) {
    kind = 1;
    this.activity = activity;
    this.bookSelectionDialog = bookSelectionDialog;
    this.courseModel = courseModel;
  }

  @Override
  public void onClick(final View v) {
    if (kind == 0) {
      onBookSelected(); return;
    }
    onSingleItemSelected(); return;
  }

  private void onBookSelected() {
    bookSelectionDialog.dismiss();
    activity.isSought = 0;
    activity.showCourseDialogue(courseModel, null);
  }

  private void onSingleItemSelected() {
    // Here the field is reset before the dismiss, while onBookSelected dismisses first. In both
    // cases the course dialog opens last, with a null second argument.
    activity.QUALITY = 0;
    bookSelectionDialog.dismiss();
    activity.showCourseDialogue(courseModel, null);
  }
}
