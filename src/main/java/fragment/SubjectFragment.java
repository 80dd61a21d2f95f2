/*
 * Lists the subjects of one course and hands a picked subject to a topics screen. onCreateView
 * reads the course id from the arguments and sends it as the "courseid" query to getMyCourseStudy.
 * When the answer arrives, it fills the vertical list with a SubjectAdapter that has this fragment
 * as its listener. TopicsPresenter turns a course id and a subject id into an intent for
 * PaidCourseTopicActivity, which it starts from the fragment passed in.
 */
package fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.activity.PaidCourseTopicActivity;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.model.MyCourseStudyResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.click.SubjectAdapter;
import app.network.api.ApiConfig;
import app.network.api.ListCallback;

/**
 * The subjects of a purchased course (argument "courseid"), from
 * get/allsubjectfrmlivecourseclass; a picked subject opens its topics.
 */
public class SubjectFragment extends Fragment implements SubjectAdapter.Listener {
    public String courseId;
    public String subjectId;
    public final TopicsPresenter presenter = new TopicsPresenter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_course_list, container, false);
        // requireArguments() throws IllegalStateException if the fragment was created without
        // arguments.
        courseId = requireArguments().getString("courseid");
        RecyclerView list = view.findViewById(R.id.course_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        Map<String, String> query = new HashMap<>();
        query.put("courseid", courseId);
        ApiConfig.getApi().getMyCourseStudy(query).enqueue(new ListCallback<MyCourseStudyResponse, MyCourseStudyModel>(requireContext()) {
            @Override
            protected void onList(List<MyCourseStudyModel> subjects) {
                // The list has no adapter until this answer arrives, so it stays blank while
                // loading.
                list.setAdapter(new SubjectAdapter(SubjectFragment.this, subjects));
            }
        });
        return view;
    }

    /** Opens a picked subject's topics. */
    public static class TopicsPresenter {
        /**
         * Both ids go out as string extras under "courseid" and "subjectid". The fragment must be
         * attached, because requireContext() throws otherwise.
         */
        public void getAllTopics(String courseId, String subjectId, SubjectFragment fragment) {
            Intent intent = new Intent(fragment.requireContext(), PaidCourseTopicActivity.class);
            intent.putExtra("courseid", courseId);
            intent.putExtra("subjectid", subjectId);
            fragment.startActivity(intent);
        }
    }
}
