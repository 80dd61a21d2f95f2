package app.click;

import com.tornevo.core.model.StudyMaterialUniqueCategoryData;

/**
 * Study material categories, one row each; a tapped category opens through the listener.
 */
public class StudyCategoryAdapter extends RowAdapter<StudyMaterialUniqueCategoryData> {
    public final Listener listener;

    public StudyCategoryAdapter(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        StudyMaterialUniqueCategoryData category = items.get(position);
        holder.title.setText(category.getCategory());
        holder.itemView.setOnClickListener(new MultiClickListener(this, category, 19));
    }

    /** Hands a tapped category to the screen. */
    public void openCategory(StudyMaterialUniqueCategoryData category) {
        listener.onCategorySelected(category);
    }

    /** Told which study material category was picked. */
    public interface Listener {
        void onCategorySelected(StudyMaterialUniqueCategoryData category);
    }
}
