package app.click;

import com.tornevo.core.model.CourseModel;

import java.util.List;

/**
 * Course rows that grow a page at a time.
 */
public class PagedAdapter extends CourseListAdapter {

    public PagedAdapter(CourseSelectionListener listener) {
        super(listener, true);
    }

    public void addItems(List<?> list) {
        setItems((List<CourseModel>) list);
    }
}
