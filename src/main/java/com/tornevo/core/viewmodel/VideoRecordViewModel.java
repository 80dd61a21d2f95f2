/*
 * Keeps the video that is to be played next, saved as JSON through AppUtils so it can be read back
 * without this view model, and exposes the userBlocked flag through isUserBlocked. getAllRecorded
 * loads the recorded classes of one course concept and hands them straight to
 * PaidCourseRecordActivity, or shows a toast.
 */
package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.tornevo.core.Appx;
import com.tornevo.core.model.AllRecordModel;

import app.ui.AppUtils;
import android.widget.Toast;
import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.model.AllRecordResponse;
import java.util.HashMap;
import java.util.Map;
import app.network.api.ApiConfig;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Recorded videos: keeps the video the stream screen plays next, and whether the user may comment.
 */
public class VideoRecordViewModel extends ViewModel {
    private boolean userBlocked;

    /**
     * Serialises the whole model with Gson and stores it using the app-wide Appx.context, so no
     * activity or context has to be passed in.
     */
    public void setSelectedRecordVideo(AllRecordModel allRecordModel) {
        AppUtils.saveSelectedRecordVideo(Appx.context, new Gson().toJson(allRecordModel));
    }

    public boolean isUserBlocked() {
        return userBlocked;
    }

    /** Fetches the recorded classes of a paid course concept and lists them on the screen. */
    public void getAllRecorded(String courseId, String subjectId, String topicId, String conceptId, PaidCourseRecordActivity activity) {
        // The four ids are sent as query parameters under these exact keys, which must match the
        // server's parameter names.
        Map<String, String> query = new HashMap<>();
        query.put("courseid", courseId);
        query.put("subjectid", subjectId);
        query.put("topicid", topicId);
        query.put("conceptid", conceptId);
        ApiConfig.getApi().getLiveCourseClassByConcept(query).enqueue(new Callback<AllRecordResponse>() {
            @Override
            public void onResponse(Call<AllRecordResponse> call, Response<AllRecordResponse> response) {
                AllRecordResponse body = response.body();
                // Unlike the other calls in these view models, this one does not check the body's
                // status: any body with non-null data is listed, even an empty list.
                if (body != null && body.getData() != null) {
                    activity.setRecords(body.getData());
                } else {
                    // This uses the server message when a body exists and the HTTP status text
                    // otherwise. The activity doubles as the toast's context.
                    Toast.makeText(activity, body != null ? body.getMessage() : response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AllRecordResponse> call, Throwable t) {
                Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
