/*
 * Plays the recorded class that AppUtils holds as selected, inside a WebViewPlayerView; with none
 * selected it shows a toast and finishes at once. The CourseBinding is built with only the
 * download button, the player controls and the web view set; every other slot is null. The button
 * clicks go through WebViewPlayerClickListener2 with codes 0, 1 and 3. onStoragePermissionGranted
 * starts the download offer once storage may be used.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.amplifyframework.hub.DownloadTaskRunnable;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.view.WebViewPlayerView;

import app.input.TaskDispatcher;
import app.listeners.WebViewPlayerClickListener2;
import app.ui.AppUtils;
import app.ui.VideoDownloads;
import app.ui.binding.CourseBinding;
import app.ui.binding.PlayerControlsBinding;

/**
 * Plays the selected recorded class in a web view (its embed link when the streaming screen set
 * one), with play and pause once the page has loaded, turned to landscape on request, with its
 * download choice and its comments.
 */
public class WebViewPlayerActivity extends AppCompatActivity {
    public static final int INIT_MARKER = 0;
    public static final int REQUEST_CODE = 0;
    public CourseBinding binding;
    public boolean isLandscape;
    public String permissionRequestType;
    public AllRecordModel allRecordModel;
    public String firebaseNode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        allRecordModel = AppUtils.getSelectedRecordVideo(this);
        if (allRecordModel == null) {
            Toast.makeText(this, R.string.no_video_selected, Toast.LENGTH_SHORT).show();
            // The return after finish is needed because finish does not end onCreate, and the code
            // below reads allRecordModel.
            finish();
            return;
        }
        setContentView(R.layout.activity_web_view_player_new);
        // Comments are kept per record by id; for example, id 57 gives "recorded_comments/57".
        firebaseNode = "recorded_comments/" + allRecordModel.getId();
        ((TextView) findViewById(R.id.title_text)).setText(allRecordModel.getTitle());
        WebViewPlayerView webView = findViewById(R.id.player_view);
        binding = new CourseBinding(null, null, null, null, null, null, null, null, null, null, findViewById(R.id.download_button), null, null, null, null,
                null, null, PlayerControlsBinding.bind(findViewById(R.id.player_controls)), null, null, null, null, null, null, null, null, null, null, webView);
        webView.attach((PlayerControlsBinding) binding.nameText, new TaskDispatcher(this, 14));
        // The embed link is used when present; a null or empty one falls back to the current URL.
        webView.loadUrl(AppUtils.isNullOrEmpty(allRecordModel.getEmbedUrl()) ? allRecordModel.getCurrentUrl() : allRecordModel.getEmbedUrl());
        findViewById(R.id.pdf_button).setVisibility(View.GONE);
        findViewById(R.id.rotate_button).setVisibility(View.VISIBLE);
        findViewById(R.id.rotate_button).setOnClickListener(new WebViewPlayerClickListener2(this, 0));
        View download = findViewById(R.id.download_button);
        // Callers hide the download choice with the "hide_download_buttons" extra; it shows by
        // default.
        download.setVisibility(getIntent().getBooleanExtra("hide_download_buttons", false) ? View.GONE : View.VISIBLE);
        download.setOnClickListener(new WebViewPlayerClickListener2(this, 1));
        findViewById(R.id.comments_button).setVisibility(View.VISIBLE);
        findViewById(R.id.comments_button).setOnClickListener(new WebViewPlayerClickListener2(this, 3));
    }

    /** Once storage may be used: offers the class's qualities for download, each sized as it comes. */
    public void onStoragePermissionGranted() {
        // The lambda turns each quality into a DownloadTaskRunnable built from the quality's URL,
        // this activity and the quality itself.
        VideoDownloads.offer(this, allRecordModel.getTitle(), VideoDownloads.qualities(allRecordModel), quality -> new DownloadTaskRunnable(quality.getUrl(), this, quality, 5));
    }
}
