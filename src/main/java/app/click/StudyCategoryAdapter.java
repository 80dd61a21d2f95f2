package app.click;

import com.tornevo.core.model.StudyMaterialUniqueCategoryData;

/**
 * Study material categories; a tapped category opens through the listener.
 */
public class StudyCategoryAdapter {
    public final Listener listener;

    public StudyCategoryAdapter(Listener listener) {
        this.listener = listener;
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
