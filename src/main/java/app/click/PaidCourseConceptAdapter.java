/*
 * Lists a topic's concepts by name in shared RowHolder rows. The course, subject and topic ids and
 * the purchase flag are held on the adapter. A tap creates a MultiClickListener of kind 9 with
 * this adapter and the tapped concept, so it can reach those values.
 */
package app.click;

import android.content.Context;

import com.tornevo.core.model.AllConceptModel;

import java.util.List;

/**
 * A paid course's concepts for a topic; a tapped concept opens its recordings.
 */
public class PaidCourseConceptAdapter extends RowAdapter<AllConceptModel> {
    public final Context context;
    public final String courseId;
    public final String subjectId;
    public final String topicId;
    public final String isPurchased;

    public PaidCourseConceptAdapter(Context context, String courseId, String subjectId, String topicId, String isPurchased,
                                    List<AllConceptModel> items) {
        this.context = context;
        this.courseId = courseId;
        this.subjectId = subjectId;
        this.topicId = topicId;
        this.isPurchased = isPurchased;
        // The caller's list is kept by reference, so later changes to it show after a notify.
        this.items = items;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        AllConceptModel concept = items.get(position);
        holder.title.setText(concept.getConcept());
        holder.itemView.setOnClickListener(new MultiClickListener(this, concept, 9));
    }
}
