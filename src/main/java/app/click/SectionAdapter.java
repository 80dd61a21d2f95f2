package app.click;

import android.content.Context;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.TestSectionServerModel;

/**
 * A test's sections, each marked selected or not; optional ones toggle through the listener.
 */
public class SectionAdapter extends RowAdapter<TestSectionServerModel> {
    public final Context context;
    public final Listener listener;

    public SectionAdapter(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        TestSectionServerModel section = items.get(position);
        holder.title.setText(section.getName());
        holder.subtitle.setText(listener.isSectionSelected(section) ? R.string.section_selected : R.string.section_not_selected);
        holder.itemView.setOnClickListener(new MultiClickListener(this, section, 23));
    }

    /** Told which optional section was toggled; says which sections are selected. */
    public interface Listener {
        void onSectionSelected(TestSectionServerModel section);

        boolean isSectionSelected(TestSectionServerModel section);
    }
}
