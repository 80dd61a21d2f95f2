/*
 * Routes a click to the owning StudentCourseFragment by action code: 0 runs its performAction, and
 * any other code resets the search back to the instructor's full course list.
 */
package app.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Only 0 has its own branch, so every other value gets the reset
     * behaviour.
     */
    public final int clickAction;
    public final StudentCourseFragment fragment;

    public ActionClickListener(StudentCourseFragment studentCourseFragment, int action) {
        this.clickAction = action;
        this.fragment = studentCourseFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.clickAction) {
            case 0:
                StudentCourseFragment studentCourseFragment = this.fragment;
                int i = StudentCourseFragment.STATE;
                studentCourseFragment.performAction();
                return;
            default:
                // Clear the search and reload the full course list
                StudentCourseFragment studentCourseFragment2 = this.fragment;
                ((EditText) studentCourseFragment2.binding.searchInput).setText("");
                // The input is emptied first so it no longer shows the old query. The reload then
                // asks the view model for every course of the fragment's instructorId, with the
                // fragment as the callback.
                studentCourseFragment2.viewModel.getInstructorCourses(studentCourseFragment2, studentCourseFragment2.instructorId);
                ((FrameLayout) studentCourseFragment2.binding.courseListLayout).setVisibility(View.VISIBLE);
                ((FrameLayout) studentCourseFragment2.binding.searchLayout).setVisibility(View.GONE);
                studentCourseFragment2.loadingView.setVisibility(View.VISIBLE);
                return;
        }
    }
}
