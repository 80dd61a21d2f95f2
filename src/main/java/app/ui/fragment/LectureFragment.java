/*
 * Loads a topic's recorded lectures for the shared course-content base: the query is built from
 * the "courseid" and "topicid" arguments and the call is handed to fetch. It also provides the
 * refresh listener and each row's title.
 */
package app.ui.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.model.AllRecordModel;

import java.util.HashMap;
import java.util.Map;

import app.input.TaskDispatcher;
import app.network.api.ApiConfig;

/**
 * The recorded lectures of a video course topic (arguments "courseid", "topicid") from
 * get/livecourseclassbycoursesubtopconceptapiv3.
 */
public class LectureFragment extends CourseContentFragment<AllRecordModel> {

    public void loadLectures() {
        Map<String, String> query = new HashMap<>();
        query.put("courseid", requireArguments().getString("courseid"));
        // The query keys match the argument names exactly; a missing argument puts a null value in
        // the map.
        query.put("topicid", requireArguments().getString("topicid"));
        fetch(ApiConfig.getApi().getLiveCourseClassByConcept(query));
    }

    @Override
    protected void load() {
        loadLectures();
    }

    @Override
    protected SwipeRefreshLayout.OnRefreshListener refreshListener() {
        return new TaskDispatcher(this, 18);
    }

    @Override
    protected String title(AllRecordModel row) {
        return row.getTitle();
    }
}
