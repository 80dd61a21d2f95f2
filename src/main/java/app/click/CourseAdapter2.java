/*
 * Inflates teacher_course_item for each TeacherPaidCourseModel, shows its course name, and
 * attaches a TeacherPurchaseClickListener given this adapter and the course. The adapter keeps a
 * plain Activity, the TeacherDetailsActivity and a CourseSelectionListener as public fields, so
 * the click listener can reach them through the adapter it holds.
 */
package app.click;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.TeacherPaidCourseModel;

import java.util.List;

import app.view.CourseSelectionListener;

/**
 * A teacher's courses, one row each; tapping a row opens a bought course or offers it for purchase.
 */
public final class CourseAdapter2 extends RecyclerView.Adapter<CourseAdapter2.CourseViewHolder> {
    public final Activity context;
    public final CourseSelectionListener listener;
    public final List<TeacherPaidCourseModel> courses;
    public final TeacherDetailsActivity activity;

    /**
     * The course list is stored as given, not copied.
     */
    public CourseAdapter2(Activity context, CourseSelectionListener listener, List<TeacherPaidCourseModel> courses, TeacherDetailsActivity activity) {
        this.context = context;
        this.listener = listener;
        this.courses = courses;
        this.activity = activity;
    }

    @NonNull
    @Override
    public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CourseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.teacher_course_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CourseViewHolder holder, int position) {
        TeacherPaidCourseModel course = courses.get(position);
        holder.courseName.setText(course.getCourseName());
        // A new listener on every bind ties the tap to the course at this position when the row
        // was bound.
        holder.itemView.setOnClickListener(new TeacherPurchaseClickListener(this, course));
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    /**
     * One course row.
     */
    public static final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final TextView courseName;

        public CourseViewHolder(View itemView) {
            super(itemView);
            // course_name is looked up once per holder, so each bind only sets text.
            this.courseName = itemView.findViewById(R.id.course_name);
        }
    }
}
