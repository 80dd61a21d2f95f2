/*
 * Lets the user pick a photo of a question, upload it, choose one of the matched questions and
 * read its answer. A pick goes through galleryLauncher to showImage, which opens and keeps the
 * image's InputStream and enables upload. The click listeners and the view model drive the upload
 * and call back onQuestionsFound, onDoubtAsked or onUploadFailed. parentId from the match result
 * is sent with each answer request. viewId and answerShownAt feed the viewing-time report sent
 * when the screen finishes.
 */
package com.tornevo.core.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.InstantDoubtsAnswerResponse;
import com.tornevo.core.model.InstantDoubtsResponse;
import com.tornevo.core.model.MatchedQuestion;
import com.tornevo.core.viewmodel.InstantDoubtsViewModel;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import app.click.MatchedQuestionHolder;
import app.click.MultiClickListener;
import app.listeners.UploadImageClickListener;

/**
 * Instant doubt by photo: the user picks an image of the question from the gallery and uploads it;
 * the questions found are listed, and the answer of the one the user taps is shown.
 */
public class UploadImageActivity extends AppCompatActivity implements MatchedQuestionHolder.Listener {
    public ActivityResultLauncher<Intent> galleryLauncher;
    public ActivityResultLauncher<String> readStoragePermission;
    public Uri imageUri;
    /**
     * Owned here: the open stream is closed before a new one replaces it, and again in onDestroy.
     */
    public InputStream imageStream;
    public InstantDoubtsViewModel viewModel;
    private ImageView preview;
    private Button uploadButton;
    private String viewId;
    private String parentId;
    private long answerShownAt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_image);
        viewModel = new ViewModelProvider(this).get(InstantDoubtsViewModel.class);
        preview = findViewById(R.id.upload_image_preview);
        uploadButton = findViewById(R.id.upload_image_button);
        readStoragePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> { });
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null && result.getData().getData() != null) {
                showImage(result.getData().getData());
            }
        });
        // Both buttons use one listener class, told apart by codes 0 and 1.
        findViewById(R.id.choose_image_button).setOnClickListener(new UploadImageClickListener(this, 0));
        uploadButton.setOnClickListener(new UploadImageClickListener(this, 1));
    }

    private void showImage(Uri uri) {
        try {
            // The new stream is opened before the old one is closed, so a failed open keeps the
            // previous image and its stream usable.
            InputStream opened = getContentResolver().openInputStream(uri);
            closeImageStream();
            imageStream = opened;
        } catch (FileNotFoundException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        imageUri = uri;
        preview.setImageURI(uri);
        // Upload is enabled only after a stream has opened.
        uploadButton.setEnabled(true);
    }

    private void closeImageStream() {
        if (imageStream != null) {
            try {
                imageStream.close();
            } catch (IOException ignored) {
            }
            // Cleared so that a second close, such as the one in onDestroy, does nothing.
            imageStream = null;
        }
    }

    /** Lists the questions found for the uploaded photo, each row opening its answer. */
    public void onQuestionsFound(InstantDoubtsResponse.Data found) {
        // Stored for onQuestionSelected, which sends it along with the tapped question's id.
        parentId = found.getParentId();
        LinearLayout rows = findViewById(R.id.matched_questions);
        // Rows from an earlier upload are removed first, so rows never pile up.
        rows.removeAllViews();
        for (MatchedQuestion question : found.getMatchedQuestions()) {
            TextView row = new TextView(this);
            // These padding values are raw pixels, not dp.
            row.setPadding(0, 12, 0, 12);
            row.setText(question.getQuestion());
            row.setOnClickListener(new MultiClickListener(new MatchedQuestionHolder(this), question, 2));
            rows.addView(row);
        }
    }

    @Override
    public void onQuestionSelected(MatchedQuestion question) {
        viewModel.viewAnswer(this, parentId, question.getId());
    }

    /** Shows the answer opened; the time it stays on screen is reported when the screen closes. */
    public void onDoubtAsked(InstantDoubtsAnswerResponse.Data answer) {
        viewId = answer.getViewId();
        // elapsedRealtime keeps counting through sleep and ignores wall-clock changes, so the
        // measured time stays right even if the device clock is changed.
        answerShownAt = SystemClock.elapsedRealtime();
        TextView answerText = findViewById(R.id.answer_text);
        answerText.setText(answer.getAnswer());
        answerText.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // isFinishing leaves out destroys caused by a configuration change such as rotation, which
        // would otherwise each report a partial time.
        if (viewId != null && isFinishing()) {
            // Milliseconds divided by 1000 truncate to whole seconds, so 4999 ms is reported as 4.
            viewModel.updateViews(viewId, (SystemClock.elapsedRealtime() - answerShownAt) / 1000, 0);
        }
        closeImageStream();
        super.onDestroy();
    }

    public void onUploadFailed(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        // The upload read the picked image's stream to its end; a new one lets the user try again.
        showImage(imageUri);
    }
}
