/*
 * Builds a JSON body from the stored user id, the playing record's id and the activity's current
 * rating, posts it through the shared Retrofit API, and reports the answer in a toast on the
 * activity.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.activity.NewStreamingActivity;
import com.tornevo.core.model.CustomResponse;

import app.network.api.ApiConfig;
import app.ui.SessionPrefs;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The streaming screen's rating dialog submit button.
 */
public final class ClickListener implements View.OnClickListener {
    public final NewStreamingActivity activity;
    public final int kind;

    public ClickListener(NewStreamingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** Sends the user's rating of the class's teacher, then closes the rating dialog. */
    @Override
    public void onClick(View view) {
        JsonObject body = new JsonObject();
        body.addProperty("user_id", SessionPrefs.getInstance().getUserId());
        body.addProperty("video_id", activity.allRecordModel.getId());
        // This is the value the rating bar's listener last stored on the activity.
        body.addProperty("rating", activity.teacherRating);
        ApiConfig.getApi().updateVideoRating(body).enqueue(new Callback<CustomResponse>() {
            @Override
            public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                CustomResponse body = response.body();
                // Success needs a parsed body whose own status is 200; an HTTP 200 reply carrying
                // another status takes the else branch.
                if (body != null && body.getStatus() == 200) {
                    Toast.makeText(activity, R.string.request_success, Toast.LENGTH_SHORT).show();
                } else {
                    // With a body, the server's message is shown; without one, the HTTP code and
                    // reason are shown, e.g. "500 Internal Server Error".
                    Toast.makeText(activity, body != null ? body.getMessage() : response.code() + " " + response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CustomResponse> call, Throwable t) {
                Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        // Runs right after enqueue, so the dialog is gone before the answer arrives and the toast
        // appears over the activity.
        activity.ratingDialog.dismiss();
    }
}
