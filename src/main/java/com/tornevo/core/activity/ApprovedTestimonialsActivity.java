/*
 * Shows one approved testimonial passed as the Serializable "testimonial" extra, with its text and
 * author's name, and lets the user submit their own. send posts the session user's id, the star
 * rating and the typed text with postInsertTestimonial. Every reply is reported by toast, and the
 * input is cleared only on success.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.TestimonialsDataModel;

import app.network.api.ApiConfig;
import app.ui.SessionPrefs;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows one approved testimonial (extra "testimonial"): its text and who wrote it; below, the
 * user sends their own, with a rating, for approval.
 */
public class ApprovedTestimonialsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approved_testimonials);
        TestimonialsDataModel testimonial = (TestimonialsDataModel) getIntent().getSerializableExtra("testimonial");
        TextView title = findViewById(R.id.title);
        // The text and the name are joined into one title, separated by a blank line.
        title.setText(testimonial.getTestimonial() + "\n\n" + testimonial.getName());
        findViewById(R.id.submit_testimonial).setOnClickListener(v -> send());
    }

    private void send() {
        EditText input = findViewById(R.id.testimonial_input);
        // The cast drops any half star, e.g. a rating of 3.5 is sent as 3.
        int rating = (int) ((RatingBar) findViewById(R.id.rating_bar)).getRating();
        ApiConfig.getApi().postInsertTestimonial(SessionPrefs.getInstance().getUserId(), rating, input.getText().toString())
                .enqueue(new Callback<CustomResponse>() {
            @Override
            public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                CustomResponse body = response.body();
                // The server's message is shown for any reply that has a body, including a
                // rejection.
                Toast.makeText(ApprovedTestimonialsActivity.this, body == null ? getString(R.string.no_internet_connection) : body.getMessage(), Toast.LENGTH_SHORT).show();
                if (body != null && body.getStatus() == 200) {
                    // Only status 200 clears the field, so a rejected testimonial stays typed for
                    // another try.
                    input.setText("");
                }
            }

            @Override
            public void onFailure(Call<CustomResponse> call, Throwable t) {
                Toast.makeText(ApprovedTestimonialsActivity.this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
