/*
 * Fills common list rows with each teacher's name and subject.
 */
package app.click;

import android.content.Intent;

import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.InstructorSearchDataModel;

import java.util.List;

/** Teachers by name and subject; a tap opens the teacher's courses. */
public class TeacherAdapter extends RowAdapter<InstructorSearchDataModel> {

    public TeacherAdapter(List<InstructorSearchDataModel> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        InstructorSearchDataModel item = items.get(position);
        holder.title.setText(item.getName());
        holder.subtitle.setText(item.getSubject());
        // Passes the teacher's id under "teacher_id" and the name under "title". The item is
        // captured at bind time, so a recycled row opens the teacher it currently shows.
        holder.itemView.setOnClickListener(v -> v.getContext().startActivity(new Intent(v.getContext(), TeacherDetailsActivity.class)
                .putExtra("teacher_id", item.getId()).putExtra("title", item.getName())));
    }
}
