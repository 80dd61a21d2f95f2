/*
 * Binds Google Drive course entries to rows holding a title and a buy button. Everything the row
 * actions may need sits in final fields set once by the constructor: the selection listener, the
 * two host callbacks, the folder flag and the two possible activities. onBindViewHolder gives the
 * row and its buy button separate listeners, each receiving the adapter and the row's item, so
 * those listeners reach the hosts through the adapter.
 */
package app.click;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.ItemClickDispatcher;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.GoogleDriveCourseModel;

import java.util.List;

import app.listeners.ActionClickListener;

/**
 * Google Drive courses as rows; a tap selects the course and opens it through the host, the
 * button opens it when paid or starts its payment.
 */
public final class GoogleDriveAdapter extends RecyclerView.Adapter<GoogleDriveAdapter.ViewHolder> {
    public final List<GoogleDriveCourseModel> items;
    public final SelectionListener listener;
    public final CourseHost courseHost;
    public final FolderHost folderHost;
    public final boolean isFolder;
    public final boolean fromTeacherDetails;
    public final GoogleDriveCourseActivity driveActivity;
    public final TeacherDetailsActivity teacherActivity;

    public interface SelectionListener {
        void selectCourse(GoogleDriveCourseModel courseModel);
    }

    public interface CourseHost {
        void openCourse();
    }

    public interface FolderHost {
        void openFolderCourse();
    }

    public GoogleDriveAdapter(List<GoogleDriveCourseModel> items, SelectionListener listener, CourseHost courseHost,
                              FolderHost folderHost, boolean isFolder, GoogleDriveCourseActivity driveActivity,
                              TeacherDetailsActivity teacherActivity) {
        this.items = items;
        this.listener = listener;
        this.courseHost = courseHost;
        this.folderHost = folderHost;
        this.isFolder = isFolder;
        this.driveActivity = driveActivity;
        this.teacherActivity = teacherActivity;
        // Derived, not passed: the flag follows the activity arguments, e.g. (driveActivity, null)
        // gives false and (null, teacherActivity) gives true.
        this.fromTeacherDetails = teacherActivity != null;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.google_drive_course_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GoogleDriveCourseModel item = items.get(position);
        holder.title.setText(item.getTitle());
        // The row and its buy button get different listener classes and kinds, 27 and 28, so a tap
        // on the button is handled apart from a tap elsewhere on the row.
        holder.itemView.setOnClickListener(new ActionClickListener(this, item, 27));
        holder.buy.setOnClickListener(new ItemClickDispatcher(this, item, 28));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once when the holder is created and reused on every bind.
         */
        final TextView title;
        final View buy;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            buy = view.findViewById(R.id.buy);
        }
    }
}
