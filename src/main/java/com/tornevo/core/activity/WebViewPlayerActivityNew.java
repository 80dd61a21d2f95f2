/*
 * Builds the recorded-class player from the record saved as selected. onCreate closes the screen
 * early when there is none; otherwise it wires the web view to its player controls and gives the
 * PDF, quiz, download and send buttons each a WebViewPlayerClickListener, told apart by the codes
 * 0 to 3. It then subscribes to the class's comment node, and each delivery rebuilds localChat and
 * hands it to the adapter. onStoragePermissionGranted is the step that finally opens
 * PdfViewerActivity with the record's PDF link, title and save flag.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.view.WebViewPlayerView;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import java.util.ArrayList;

import app.click.CommentsAdapter;
import app.input.TaskDispatcher;
import app.listeners.WebViewPlayerClickListener;
import app.ui.AppUtils;
import app.ui.SessionPrefs;
import app.ui.binding.FormBinding;
import app.ui.binding.PlayerControlsBinding;

/**
 * Shows the selected recorded video's page in a web view under its title, with its PDF, its quiz,
 * and everyone's comments on it (Realtime Database node recorded_comments/<id>), which the user
 * adds to (WebViewPlayerClickListener).
 */
public class WebViewPlayerActivityNew extends AppCompatActivity {
    public static final int INIT_MARKER = 0;
    public static final int ACTIVITY_ID = 0;
    public final int storagePermissionRequestCode = 10001;
    /**
     * 30000 milliseconds is 30 seconds.
     */
    public final int commentDelayMillis = 30000;
    public AllRecordModel allRecordModel;
    public SessionPrefs loginManager;
    public VideoQuizViewModel videoQuizViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public FirebaseViewModel firebaseViewModel;
    public String firebaseNode;
    public String downloadType;
    public FormBinding binding;
    public boolean canComment = true;
    /**
     * Each entry wraps one comment in a one-entry map under a single fixed key; the list object
     * itself is reused across updates.
     */
    public ArrayList<ArrayMap<String, RecordedCommentModel>> localChat = new ArrayList<>();
    /**
     * Created with the activity, so the adapter already exists when onCreate attaches it to the
     * list.
     */
    public CommentsAdapter commentsAdapter = new CommentsAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        allRecordModel = AppUtils.getSelectedRecordVideo(this);
        // Without a selected record there is nothing to play; the return matters because finish()
        // does not stop onCreate, and every later line reads allRecordModel.
        if (allRecordModel == null) {
            Toast.makeText(this, R.string.no_video_selected, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        setContentView(R.layout.activity_web_view_player_new);
        loginManager = new SessionPrefs(this);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        // A record with id "42" reads and listens at recorded_comments/42.
        firebaseNode = "recorded_comments/" + allRecordModel.getId();
        WebViewPlayerView webView = findViewById(R.id.player_view);
        // The positional constructor takes many views; only the send button, the comment input,
        // the bound player controls and the web view are given, so every other slot of this
        // binding is null.
        binding = new FormBinding((LinearLayout) null, findViewById(R.id.send_comment), null, null, null, null, null,
                findViewById(R.id.comment_input), null, null, null, null, null, null, null, null,
                PlayerControlsBinding.bind(findViewById(R.id.player_controls)), null, null, null, null, null, null, null, null, null, null, webView);
        // The controls come back out of the selectorView slot, which is where the bound
        // PlayerControlsBinding was passed above, so the cast holds.
        webView.attach((PlayerControlsBinding) binding.selectorView, new TaskDispatcher(this, 0));
        ((TextView) findViewById(R.id.title_text)).setText(allRecordModel.getTitle());
        webView.loadUrl(allRecordModel.getCurrentUrl());

        findViewById(R.id.pdf_button).setOnClickListener(new WebViewPlayerClickListener(this, 0));
        // The quiz button is shown and hooked up only when the record names a quiz; otherwise it
        // keeps the visibility the layout gives it.
        if (!AppUtils.isNullOrEmpty(allRecordModel.getQuizTitleId())) {
            findViewById(R.id.quiz_button).setVisibility(View.VISIBLE);
            findViewById(R.id.quiz_button).setOnClickListener(new WebViewPlayerClickListener(this, 1));
        }
        findViewById(R.id.download_button).setOnClickListener(new WebViewPlayerClickListener(this, 2));
        findViewById(R.id.comment_input_layout).setVisibility(View.VISIBLE);
        binding.submitButton.setOnClickListener(new WebViewPlayerClickListener(this, 3));
        RecyclerView comments = findViewById(R.id.comments_list);
        comments.setLayoutManager(new LinearLayoutManager(this));
        comments.setAdapter(commentsAdapter);
        // Everyone's comments on the class, newest first; each change replaces the list.
        firebaseViewModel.getRecordedComments(firebaseNode, list -> {
            // Each callback brings the full list, so clearing first keeps comments from being
            // added twice.
            localChat.clear();
            for (RecordedCommentModel comment : list) {
                ArrayMap<String, RecordedCommentModel> entry = new ArrayMap<>();
                entry.put("", comment);
                localChat.add(entry);
            }
            commentsAdapter.setComments(localChat);
        });
    }

    /** Opens the class PDF once storage may be read. */
    public void onStoragePermissionGranted() {
        Intent intent = new Intent(this, PdfViewerActivity.class);
        intent.putExtra("url", allRecordModel.getPdfLink());
        intent.putExtra("title", allRecordModel.getTitle());
        // The save flag is passed on as the record's text flag, unchanged.
        intent.putExtra("save_flag", allRecordModel.getSaveFlag());
        startActivity(intent);
    }
}
