package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.VideoDoubtUserDataModel;
import com.tornevo.core.model.ZoomRecordModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.network.api.ApiConfig;
import app.view.DoubtUserView;

/**
 * Fetches the live classes: the app's live-class list, the Zoom recordings, the timetable of the
 * user's bought live courses, a course's live, upcoming and earlier classes, and the user's video
 * doubts.
 */
public class LiveClassesViewModel extends ViewModel {

    public void fetchNavigationLiveClasses(ListListener<NavigationLiveClassDataModel> listener, int start) {
        ListListener.fetch(ApiConfig.getApi().getLiveClasses(start), listener);
    }

    /** The user's video doubts, handed to view; the server's refusal shows as its message. */
    public void getUserLiveDoubts(String userId, DoubtUserView view) {
        ListListener.fetch(ApiConfig.getApi().getUserLiveDoubt(userId), new ListListener<VideoDoubtUserDataModel>() {
            @Override
            public void onList(List<VideoDoubtUserDataModel> items) {
                view.setDoubtUsers(items);
            }

            @Override
            public void onListError(String message) {
                view.showToast(message);
            }
        });
    }

    public void fetchZoomClasses(ListListener<ZoomRecordModel> listener, int start) {
        ListListener.fetch(ApiConfig.getApi().getZoomClasses(start), listener);
    }

    /** The bought live courses' classes of the given type, of one course when courseId is set. */
    public void getLive(String courseId, String type, ListListener<LiveVideoModel> listener) {
        Map<String, String> map = courseMap(courseId, 0);
        map.put("type", type);
        ListListener.fetch(ApiConfig.getApi().getTimeTable(map), listener);
    }

    public void fetchDanceLiveClasses(ListListener<LiveVideoModel> listener, int start, String courseId) {
        ListListener.fetch(ApiConfig.getApi().getLiveUpcomingCourseClass(courseMap(courseId, start)), listener);
    }

    public void getLiveUpcomingClass(String courseId, ListListener<LiveVideoModel> listener) {
        fetchDanceLiveClasses(listener, 0, courseId);
    }

    public void getNewCourseLive(String courseId, ListListener<LiveVideoModel> listener) {
        ListListener.fetch(ApiConfig.getApi().getCourseContentsByLiveStatus(courseMap(courseId, 0)), listener);
    }

    public void getPreviousLiveVideos(String courseId, boolean isNewCourse, PreviousVideosListener listener) {
        Map<String, String> map = courseMap(courseId, 0);
        map.put("folder_wise_course", isNewCourse ? "1" : "0");
        ListListener.fetch(ApiConfig.getApi().getPreviousLiveVideos(map), new ListListener<LiveVideoModel>() {
            @Override
            public void onList(List<LiveVideoModel> items) {
                listener.onPreviousVideos(items);
            }

            @Override
            public void onListError(String message) {
                listener.onPreviousVideos(new ArrayList<>());
            }
        });
    }

    public void getLiveAndUpcomingVideos(String courseId, ListListener<LiveVideoModel> listener) {
        ListListener.fetch(ApiConfig.getApi().getLiveMyCourseUpcoming(courseMap(courseId, 0)), listener);
    }

    /** Hears a course's earlier live classes; none when the server sent none. */
    public interface PreviousVideosListener {
        void onPreviousVideos(List<LiveVideoModel> videos);
    }

    private static Map<String, String> courseMap(String courseId, int start) {
        Map<String, String> map = new HashMap<>();
        if (courseId != null) {
            map.put("course_id", courseId);
        }
        map.put("start", String.valueOf(start));
        return map;
    }
}
