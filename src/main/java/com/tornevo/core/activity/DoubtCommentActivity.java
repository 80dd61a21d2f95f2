/*
 * Shows one doubt with its comments, and lets the user add a comment with text, an optional picked
 * image and an optional voice recording. The doubt is read as Gson JSON from preferences. Comments
 * load through CustomDoubtsViewModel, which reports back through the DoubtView methods. Sending
 * runs in steps: ImageHelperViewModel uploads the image if there is one, onImageSelected then
 * uploads a finished recording, and only after that is the comment added.
 */
package com.tornevo.core.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.core.model.DoubtExamDataModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.TeacherModel;
import com.tornevo.core.viewmodel.CustomDoubtsViewModel;
import com.tornevo.core.viewmodel.ImageHelperViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.click.DoubtCommentAdapter;
import app.listeners.MainActivity2;
import app.prinovex.MediaRecorderHelper;
import app.ui.AppUtils;
import app.view.DoubtView;
import listener.RecordView;

/**
 * One doubt, from preferences "SELECTED_DOUBT", with its comments: a comment is sent with an
 * optional image and recording, and the user's own can be removed.
 */
public class DoubtCommentActivity extends MainActivity2 implements DoubtView, RecordView, DoubtCommentAdapter.Callback {
    public DoubtListDataModel doubt;
    public CustomDoubtsViewModel viewModel;
    private ImageHelperViewModel imageHelperViewModel;
    private MediaRecorderHelper recorder;
    /**
     * Cache file of the last recording; it is set to null once a comment is sent, so the same
     * audio is not sent twice.
     */
    private File recording;
    /**
     * True between the start and the stop of a recording; it flips after each toggle.
     */
    private boolean isRecording;
    /**
     * The picked image waiting to go up with the next comment, or null when there is none.
     */
    private Uri selectedImageUri;
    private ActivityResultLauncher<String> audioPermission;
    private ActivityResultLauncher<String> imagePicker;
    private EditText input;
    private RecyclerView comments;
    private ImageView uploadedImage;
    private Button record;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doubt_comment);
        // With no stored doubt the string is null, Gson returns null, and the screen closes before
        // any view is set up.
        doubt = new Gson().fromJson(AppUtils.getAppPreferences(this).getString("SELECTED_DOUBT", null), DoubtListDataModel.class);
        if (doubt == null) {
            finish();
            return;
        }
        viewModel = new ViewModelProvider(this).get(CustomDoubtsViewModel.class);
        imageHelperViewModel = new ViewModelProvider(this).get(ImageHelperViewModel.class);
        recorder = new MediaRecorderHelper(this);
        input = findViewById(R.id.comment_input);
        comments = findViewById(R.id.comment_list);
        comments.setLayoutManager(new LinearLayoutManager(this));
        uploadedImage = findViewById(R.id.uploaded_image);
        record = findViewById(R.id.record_audio);
        ((TextView) findViewById(R.id.title)).setText(doubt.getDoubt());
        // Launchers must be registered here in onCreate, before the activity starts, as the
        // Activity Result API requires.
        audioPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            // A denied request does nothing; recording starts only once permission is granted.
            if (granted) {
                toggleRecording();
            }
        });
        imagePicker = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
            // A cancelled pick gives null and keeps any image picked earlier.
            if (uri != null) {
                selectedImageUri = uri;
                uploadedImage.setVisibility(View.VISIBLE);
                Glide.with(this).load(uri).into(uploadedImage);
            }
        });
        findViewById(R.id.upload_image).setOnClickListener(v -> imagePicker.launch("image/*"));
        record.setOnClickListener(v -> {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                toggleRecording();
            } else {
                audioPermission.launch(Manifest.permission.RECORD_AUDIO);
            }
        });
        findViewById(R.id.send_comment).setOnClickListener(v -> {
            // With an image, the comment waits for the upload to finish; without one,
            // onImageSelected runs at once with an empty URL.
            if (selectedImageUri != null) {
                imageHelperViewModel.uploadImage(this, selectedImageUri);
            } else {
                onImageSelected("");
            }
        });
        viewModel.getDoubtComments(this, doubt.getId());
    }

    private void toggleRecording() {
        if (isRecording) {
            recorder.stopRecording();
            record.setText(R.string.record);
        } else {
            // Every recording goes to the same cache file and overwrites the previous one.
            recording = new File(getCacheDir(), "comment.3gp");
            recorder.startRecording(recording.getAbsolutePath());
            record.setText(R.string.stop_recording);
        }
        // The flag flips last, so the branch above reads the state from before this tap.
        isRecording = !isRecording;
    }

    /** The image is uploaded (or there is none); a finished recording goes up next, then the comment. */
    @Override
    public void onImageSelected(String imageUrl) {
        String text = input.getText().toString();
        // With no recording, or one still running, the comment is sent with an empty audio URL.
        if (recording == null || isRecording) {
            viewModel.addDoubtComment(this, doubt.getId(), text, imageUrl, "");
            return;
        }
        // The text and the image URL are captured now, and the comment is added only when the
        // audio upload returns its URL.
        imageHelperViewModel.uploadRecording(recording, audioUrl -> viewModel.addDoubtComment(this, doubt.getId(), text, imageUrl, audioUrl));
    }

    @Override
    public void setDoubtComments(List<DoubtCommentDataModel> list) {
        // A null list is shown as an empty one.
        comments.setAdapter(new DoubtCommentAdapter(list == null ? new ArrayList<>() : list, this));
    }

    @Override
    public void deleteComment(String commentId) {
        viewModel.removeDoubtComment(this, commentId);
    }

    /** The comment was sent: the form is cleared and the comments reloaded. */
    @Override
    public void showNoDoubts() {
        input.setText("");
        selectedImageUri = null;
        recording = null;
        uploadedImage.setVisibility(View.GONE);
        viewModel.getDoubtComments(this, doubt.getId());
    }

    @Override
    public void setDoubtSubmitted(boolean isError) {
        // The list is reloaded only when the server reports no error.
        if (!isError) {
            viewModel.getDoubtComments(this, doubt.getId());
        }
    }

    @Override
    public void setDoubtExams(List<DoubtExamDataModel> list) {
    }

    @Override
    public void setDoubtList(List<DoubtListDataModel> list) {
    }

    @Override
    public void setTeachers(List<TeacherModel> list) {
    }

    @Override
    public void showDoubtError(String imageUrl, String audioUrl) {
    }
}
