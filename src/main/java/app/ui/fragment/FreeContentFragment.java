/*
 * Supplies the shared course-content base with a course's free content: the course id from the
 * arguments, the page to ask for, a refresh listener and each row's title.
 */
package app.ui.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.viewmodel.FreeContentRepository;

import app.input.TaskDispatcher;

/**
 * A course's free content (its demo, argument "courseId"), a page at a time from
 * get/course_class_freecontentv2.
 */
public class FreeContentFragment extends CourseContentFragment<AllRecordModel> {
    public String courseId;
    /**
     * Page asked for; it starts at 0 and nothing in this class changes it.
     */
    public int pageIndex;
    public final FreeContentRepository repository = new FreeContentRepository();

    @Override
    protected void load() {
        // Read again on every load; requireArguments throws if the fragment has no arguments, and
        // a missing "courseId" key passes null on.
        courseId = requireArguments().getString("courseId");
        repository.getFreeContent(courseId, this, pageIndex);
    }

    @Override
    protected SwipeRefreshLayout.OnRefreshListener refreshListener() {
        return new TaskDispatcher(this, 22);
    }

    @Override
    protected String title(AllRecordModel row) {
        return row.getTitle();
    }
}
