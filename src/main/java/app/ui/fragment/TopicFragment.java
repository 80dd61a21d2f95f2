/*
 * Lists the topics of one course. load fetches them using the courseid argument, and each row
 * shows its topic name. Tapping a row opens LectureFragment with the same courseid plus that row's
 * topicid. Pull-to-refresh is handled by a TaskDispatcher built with this fragment.
 */
package app.ui.fragment;

import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.model.AllTopicModel;

import java.util.HashMap;
import java.util.Map;

import app.input.TaskDispatcher;
import app.network.api.ApiConfig;

/**
 * The topics of a video course (argument "courseid") from get/alltopicfrmlivecourseclass; a picked
 * topic lists its lectures.
 */
public class TopicFragment extends CourseContentFragment<AllTopicModel> {

    public void loadTopics() {
        Map<String, String> query = new HashMap<>();
        // requireArguments throws IllegalStateException if the fragment has no arguments. A
        // missing courseid key puts null into the query.
        query.put("courseid", requireArguments().getString("courseid"));
        fetch(ApiConfig.getApi().getAllTopicFromLiveCourse(query));
    }

    @Override
    protected void load() {
        loadTopics();
    }

    @Override
    protected SwipeRefreshLayout.OnRefreshListener refreshListener() {
        return new TaskDispatcher(this, 21);
    }

    @Override
    protected String title(AllTopicModel row) {
        return row.getTopic();
    }

    @Override
    protected void onRowClick(AllTopicModel row) {
        Bundle arguments = new Bundle();
        arguments.putString("courseid", requireArguments().getString("courseid"));
        arguments.putString("topicid", row.getTopicid());
        open(this, new LectureFragment(), arguments);
    }
}
