/*
 * Fills common list rows with test series subject names. Each row's tap goes through a
 * MultiClickListener of kind 25 that holds this adapter and the subject. The Listener interface is
 * the receiver for a picked subject.
 */
package app.click;

import com.tornevo.core.model.TestSeriesSubjectDataModel;

import java.util.List;

/**
 * A test series' subjects; a tapped subject goes to the listener.
 */
public class SubjectDataAdapter extends RowAdapter<TestSeriesSubjectDataModel> {
    public final Listener listener;

    public SubjectDataAdapter(Listener listener, List<TestSeriesSubjectDataModel> items) {
        this.listener = listener;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        TestSeriesSubjectDataModel subject = items.get(position);
        holder.title.setText(subject.getSubjectName());
        holder.itemView.setOnClickListener(new MultiClickListener(this, subject, 25));
    }

    /** Told which subject was picked. */
    public interface Listener {
        void onSubjectDataSelected(TestSeriesSubjectDataModel subject);
    }
}
