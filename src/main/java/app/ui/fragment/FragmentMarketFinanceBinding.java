package app.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tornevo.core.activity.BookOrderDetailActivity;
import com.tornevo.core.model.CourseModel;

/**
 * "Buy with it" button of the folder-course study-material or book sheet: closes the sheet and
 * buys the course with its study material, or goes on to order the course with its book.
 */
public final class FragmentMarketFinanceBinding implements View.OnClickListener {
    public final Dialog dialog;
    public final FolderAllCoursesFragment fragment;
    public final CourseModel courseModel;
    public final boolean book;

    /**
     * The study-material sheet.
     */
    public FragmentMarketFinanceBinding(Dialog dialog, FolderAllCoursesFragment fragment, CourseModel courseModel) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.courseModel = courseModel;
        this.book = false;
    }

    /**
     * The book sheet.
     */
    public FragmentMarketFinanceBinding(FolderAllCoursesFragment fragment, Dialog dialog, CourseModel courseModel) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.courseModel = courseModel;
        this.book = true;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (book) {
            fragment.setBookFlag(1);
            Bundle bundle = new Bundle();
            bundle.putSerializable("courseModel", courseModel);
            Intent intent = new Intent(fragment.requireContext(), BookOrderDetailActivity.class);
            intent.putExtras(bundle);
            fragment.startActivity(intent);
        } else {
            fragment.setStudyMaterialFlag(1);
            fragment.startCoursePayment(courseModel);
        }
    }
}
