/*
 * Sends the doubt screen's requests through the shared API and reports each answer to a DoubtView.
 * The four list calls (exams, teachers, doubts, comments) each pass the data on a status of 200,
 * and null otherwise, including on network failure. Posting a doubt or a comment shares the posted
 * callback, and removing either shares removed, so both kinds report alike. The class holds no
 * fields; the session supplies a commenter's id and name.
 */
package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.tornevo.core.Appx;
import com.tornevo.core.model.AddDoubtModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.DoubtCommentResponseModel;
import com.tornevo.core.model.DoubtExamResponseModel;
import com.tornevo.core.model.DoubtListResponseModel;
import com.tornevo.core.model.TeacherCourseResponseModel;

import java.util.HashMap;
import java.util.Map;

import app.network.api.ApiConfig;
import app.ui.AppUtils;
import app.ui.SessionPrefs;
import app.view.DoubtView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Doubts of the discussion screen: exams, teachers and doubts from the server, posting and removing a doubt,
 * and a doubt's comments, posted and removed the same way.
 */
public class CustomDoubtsViewModel extends ViewModel {

    public void getDoubtExams(DoubtView view) {
        ApiConfig.getApi().getDoubtExams("-1").enqueue(new Callback<DoubtExamResponseModel>() {
            @Override
            public void onResponse(Call<DoubtExamResponseModel> call, Response<DoubtExamResponseModel> response) {
                DoubtExamResponseModel body = response.body();
                // A null body, a non-200 status and the failure below all reach setDoubtExams as
                // null, so the view handles a single failure case.
                view.setDoubtExams(body != null && body.getStatus() == 200 ? body.getData() : null);
            }

            @Override
            public void onFailure(Call<DoubtExamResponseModel> call, Throwable t) {
                view.setDoubtExams(null);
            }
        });
    }

    public void getTeachers(DoubtView view, int courseId, String type) {
        Map<String, String> params = new HashMap<>();
        // courseId is sent as its decimal string, e.g. 42 becomes "42"; type is put into the map
        // exactly as given.
        params.put("course_id", String.valueOf(courseId));
        params.put("type", type);
        ApiConfig.getApi().getTeacherByIdCourse(params).enqueue(new Callback<TeacherCourseResponseModel>() {
            @Override
            public void onResponse(Call<TeacherCourseResponseModel> call, Response<TeacherCourseResponseModel> response) {
                TeacherCourseResponseModel body = response.body();
                view.setTeachers(body != null && body.getStatus() == 200 ? body.getData() : null);
            }

            @Override
            public void onFailure(Call<TeacherCourseResponseModel> call, Throwable t) {
                view.setTeachers(null);
            }
        });
    }

    public void getDoubtList(DoubtView view, String userId, String courseId) {
        ApiConfig.getApi().getDoubtList("-1", userId, courseId).enqueue(new Callback<DoubtListResponseModel>() {
            @Override
            public void onResponse(Call<DoubtListResponseModel> call, Response<DoubtListResponseModel> response) {
                DoubtListResponseModel body = response.body();
                view.setDoubtList(body != null && body.getStatus() == 200 ? body.getData() : null);
            }

            @Override
            public void onFailure(Call<DoubtListResponseModel> call, Throwable t) {
                view.setDoubtList(null);
            }
        });
    }

    public void addNewDoubt(DoubtView view, AddDoubtModel model, boolean isPremium) {
        // isPremium is sent as "1" when true and "0" otherwise, and the answer goes to the shared
        // posted callback like a new comment's.
        ApiConfig.getApi().addDoubt(model.getDoubt(), model.getExamId(), model.getUserId(), model.getUserName(),
                model.getCourseId(), model.getTeacherId(), model.getImageUrl(), model.getTeacherName(),
                model.getAudioUrl(), isPremium ? "1" : "0").enqueue(posted(view));
    }

    public void removeDoubt(DoubtView view, String doubtId) {
        // The answer goes through removed, the same handler that removeDoubtComment uses.
        ApiConfig.getApi().postRemoveDoubt(doubtId).enqueue(removed(view));
    }

    public void getDoubtComments(DoubtView view, String doubtId) {
        ApiConfig.getApi().getDoubtCommentList("-1", doubtId).enqueue(new Callback<DoubtCommentResponseModel>() {
            @Override
            public void onResponse(Call<DoubtCommentResponseModel> call, Response<DoubtCommentResponseModel> response) {
                DoubtCommentResponseModel body = response.body();
                view.setDoubtComments(body != null && body.getStatus() == 200 ? body.getData() : null);
            }

            @Override
            public void onFailure(Call<DoubtCommentResponseModel> call, Throwable t) {
                view.setDoubtComments(null);
            }
        });
    }

    public void addDoubtComment(DoubtView view, String doubtId, String comment, String imageUrl, String audioUrl) {
        SessionPrefs session = SessionPrefs.getInstance();
        // The commenter's id and name come from the current session, not from the caller; the
        // image and audio URLs pass through as given.
        ApiConfig.getApi().addDoubtComment(doubtId, comment, session.getUserId(), session.getName(), imageUrl, audioUrl)
                .enqueue(posted(view));
    }

    public void removeDoubtComment(DoubtView view, String commentId) {
        ApiConfig.getApi().postRemoveDoubtComment(commentId).enqueue(removed(view));
    }

    /** A doubt or comment sent: the view shows it, or the refusal's message. */
    private static Callback<CustomResponse> posted(DoubtView view) {
        return new Callback<CustomResponse>() {
            @Override
            public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                CustomResponse body = response.body();
                if (body != null && body.getStatus() == 200) {
                    // A status of 200 calls only showNoDoubts; this is the single success signal
                    // this callback gives the view.
                    view.showNoDoubts();
                } else {
                    // A null body, which Retrofit returns for an unsuccessful HTTP response, shows
                    // the no-connection string; otherwise the server's own message is shown.
                    view.showToast(body == null ? AppUtils.getResourceString(com.qadumq.rogwxgop.R.string.no_internet_connection) : body.getMessage());
                }
            }

            @Override
            public void onFailure(Call<CustomResponse> call, Throwable t) {
                view.showToast(AppUtils.getResourceString(com.qadumq.rogwxgop.R.string.no_internet_connection));
            }
        };
    }

    /** A doubt or comment removed: the view is told whether that failed. */
    private static Callback<CustomResponse> removed(DoubtView view) {
        return new Callback<CustomResponse>() {
            @Override
            public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                CustomResponse body = response.body();
                // The flag is true when removal did not succeed: status 404 gives true, status 200
                // gives false, and onFailure below also passes true.
                view.setDoubtSubmitted(body == null || body.getStatus() != 200);
            }

            @Override
            public void onFailure(Call<CustomResponse> call, Throwable t) {
                view.setDoubtSubmitted(true);
            }
        };
    }

    public void setSelectedRecordVideo(AllRecordModel allRecordModel) {
        // The record is serialized to JSON with Gson and handed to AppUtils together with the
        // application context from Appx.
        AppUtils.saveSelectedRecordVideo(Appx.context, new Gson().toJson(allRecordModel));
    }
}
