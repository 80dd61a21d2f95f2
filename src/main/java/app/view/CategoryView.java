package app.view;

import com.tornevo.core.model.CourseCategoryItem;

import java.util.List;

/**
 * A screen that shows the course categories once they are loaded.
 */
public interface CategoryView {
    void onCategoriesLoaded(List<CourseCategoryItem> categories);
}
