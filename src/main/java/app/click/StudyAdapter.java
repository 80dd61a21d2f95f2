/*
 * Fills common list rows with study material titles. Each row gets a MultiClickListener of kind 18
 * that holds this adapter and the row's item.
 */
package app.click;

import android.content.Context;

import com.tornevo.core.model.StudyModel;

import java.util.List;

/**
 * Study material list; a tapped item opens its PDF.
 */
public class StudyAdapter extends RowAdapter<StudyModel> {
    public final Context context;

    public StudyAdapter(Context context, List<StudyModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        StudyModel item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.itemView.setOnClickListener(new MultiClickListener(this, item, 18));
    }
}
