package app.click;

import com.tornevo.core.model.MyCourseStudyModel;

import java.util.List;

/**
 * A course's subjects; a tap loads the subject's topics.
 */
public class SubjectAdapter extends RowAdapter<MyCourseStudyModel> {
    public final Listener listener;

    public SubjectAdapter(Listener listener, List<MyCourseStudyModel> items) {
        this.listener = listener;
        this.items = items;
    }

    /** The screen that loads a tapped subject's topics. */
    public interface Listener {
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        MyCourseStudyModel subject = items.get(position);
        holder.title.setText(subject.getSubjectname());
        holder.itemView.setOnClickListener(new MultiClickListener(this, subject, 11));
    }
}
