package fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.activity.PaidCourseTopicActivity;

import app.click.SubjectAdapter;

/**
 * The subjects of a purchased course (argument "courseid"); a picked subject opens its topics.
 */
public class SubjectFragment extends Fragment implements SubjectAdapter.Listener {
    public String courseId;
    public String subjectId;
    public final TopicsPresenter presenter = new TopicsPresenter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_titled_screen, container, false);
        courseId = requireArguments().getString("courseid");
        return view;
    }

    /** Opens a picked subject's topics. */
    public static class TopicsPresenter {
        public void getAllTopics(String courseId, String subjectId, SubjectFragment fragment) {
            Intent intent = new Intent(fragment.requireContext(), PaidCourseTopicActivity.class);
            intent.putExtra("courseid", courseId);
            intent.putExtra("subjectid", subjectId);
            fragment.startActivity(intent);
        }
    }
}
