/*
 * Posts a student's doubt about one course, with an optional image attached. The post button
 * branches on whether a gallery image was picked: with none, it goes straight to onImageSelected
 * with an empty path; with one, the image and this activity (as a RecordView) go to
 * ImageHelperViewModel.uploadImage. onImageSelected reads the typed question, the session user and
 * the "courseid" extra and sends addDoubt. A success closes the screen; any other outcome shows a
 * toast and leaves the typed question in place.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.amplifyframework.devmenu.ItemClickDispatcher;
import com.bumptech.glide.Glide;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.viewmodel.ImageHelperViewModel;

import app.network.api.ApiConfig;
import app.ui.SessionPrefs;
import listener.RecordView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts a new doubt for the course in extra "courseid", with an optional image from the gallery.
 */
public class AddDoubtActivity extends AppCompatActivity implements RecordView {
    public ActivityResultLauncher<String> storagePermission;
    public ActivityResultLauncher<Intent> galleryLauncher;
    /**
     * Set only by the gallery result; while null the post button sends without an image.
     */
    private Uri selectedImageUri;
    private ImageHelperViewModel imageHelperViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_doubt);
        imageHelperViewModel = new ViewModelProvider(this).get(ImageHelperViewModel.class);
        storagePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
        });
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Backing out of the picker gives no data, so each of these null checks keeps the
            // image unset rather than failing.
            if (result.getResultCode() == RESULT_OK && result.getData() != null && result.getData().getData() != null) {
                selectedImageUri = result.getData().getData();
                ImageView image = findViewById(R.id.uploaded_image);
                // The preview view is made visible only once an image is chosen, and Glide then
                // loads the picked Uri into it.
                image.setVisibility(View.VISIBLE);
                Glide.with(this).load(selectedImageUri).into(image);
            }
        });
        findViewById(R.id.upload_image).setOnClickListener(v -> {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.image_picker_dialog);
            // The dialog itself is handed to the gallery row's listener along with this activity.
            dialog.findViewById(R.id.gallery).setOnClickListener(new ItemClickDispatcher(dialog, this, 1));
            dialog.show();
        });
        findViewById(R.id.post_doubt).setOnClickListener(v -> {
            // With an image the send waits on the upload; without one the post goes out at once
            // with "" as its path.
            if (selectedImageUri != null) {
                imageHelperViewModel.uploadImage(this, selectedImageUri);
            } else {
                onImageSelected("");
            }
        });
    }

    @Override
    public void onImageSelected(String path) {
        SessionPrefs session = SessionPrefs.getInstance();
        // A missing extra is sent as "-1" rather than null.
        String courseId = getIntent().getStringExtra("courseid");
        String doubt = ((EditText) findViewById(R.id.ask_question)).getText().toString();
        // Only the question text, the session's user id and name, the course id and the image path
        // vary; every other field is a fixed "" or "0".
        ApiConfig.getApi().addDoubt(doubt, "", session.getUserId(), session.getName(), courseId == null ? "-1" : courseId,
                "", path, "", "", "0").enqueue(new Callback<CustomResponse>() {
            @Override
            public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                CustomResponse body = response.body();
                // Only a body with status 200 counts as success, and the activity then finishes.
                if (body != null && body.getStatus() == 200) {
                    finish();
                } else {
                    // Retrofit gives a null body for non-2xx responses, so those show the
                    // no-connection text; otherwise the server's own message is shown.
                    showToast(body == null ? getString(R.string.no_internet_connection) : body.getMessage());
                }
            }

            @Override
            public void onFailure(Call<CustomResponse> call, Throwable t) {
                showToast(getString(R.string.no_internet_connection));
            }
        });
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
