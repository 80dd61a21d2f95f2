package com.tornevo.core.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.AllRecordModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;
import java.util.Timer;

import app.listeners.StreamingBannerTimerTask;
import app.ui.AppUtils;
import app.ui.SessionPrefs;
import app.ui.binding.StreamingBinding;
import android.app.Dialog;
import android.content.Intent;
import androidx.appcompat.app.AppCompatDialog;
import com.google.android.exoplayer2.ExoPlayer;
import com.tornevo.core.model.QualityModel;
import app.click.PlayerSettingsAdapter;
import app.layout.NoNetworkBinding;
import app.testimonial.MainTestimonialsBinding;

/**
 * Plays the selected recorded video, with the user's phone number as a banner that fades in and
 * out at a random place over the picture.
 */
public class NewStreamingActivity extends AppCompatActivity implements PlayerSettingsAdapter.OnItemSelectedListener {
    public static final int INIT_MARKER = 0;
    public final int storagePermissionRequestCode = 10001;
    public StreamingBinding binding;
    public boolean isFolder;
    public String permissionRequestType;
    public ExoPlayer player;
    public boolean isDrmEnabled;
    public QualityModel selectedQuality;
    public Dialog downloadDialog;
    public Dialog ratingDialog;
    public NoNetworkBinding ratingDialogLayoutBinding;
    public float teacherRating;
    public AppCompatDialog settingsDialog;
    public String selectedSpeed = "1.0x Speed";
    public MainTestimonialsBinding playerSpeedLayoutBinding;
    public Dialog speedDialog;
    public final ArrayList<String> videoQualities = new ArrayList<>();
    public String url;
    public String url2;
    public AllRecordModel allRecordModel;
    public final ArrayList<Integer> positionProperties = new ArrayList<>(Arrays.asList(RelativeLayout.ALIGN_PARENT_TOP,
            RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.ALIGN_PARENT_START, RelativeLayout.ALIGN_PARENT_END,
            RelativeLayout.CENTER_IN_PARENT));
    public final Random random = new Random();
    private final Timer bannerTimer = new Timer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = StreamingBinding.inflateStreaming(getLayoutInflater());
        setContentView(binding.getRoot());
        allRecordModel = AppUtils.getSelectedRecordVideo(this);
        VideoView videoView = binding.getRoot().findViewById(R.id.player_view);
        videoView.setVideoURI(Uri.parse(allRecordModel.getCurrentUrl()));
        videoView.start();
        binding.bannerLayout.bannerView.setText(SessionPrefs.getInstance().getPhone());
        // One fade in and out lasts ten seconds; each run moves the banner.
        bannerTimer.schedule(new StreamingBannerTimerTask(this), 0L, 10000L);
    }

    @Override
    protected void onDestroy() {
        bannerTimer.cancel();
        ((VideoView) binding.getRoot().findViewById(R.id.player_view)).stopPlayback();
        super.onDestroy();
    }

    /** Plays url in the player, from the start when restart is set. */
    public void playUrl(String url, boolean restart) {
        VideoView videoView = binding.getRoot().findViewById(R.id.player_view);
        int position = videoView.getCurrentPosition();
        videoView.setVideoURI(Uri.parse(url));
        if (!restart) {
            videoView.seekTo(position);
        }
        videoView.start();
    }

    /** Opens the class PDF once storage may be read. */
    public void onStoragePermissionGranted() {
        Intent intent = new Intent(this, PdfViewerActivity.class);
        intent.putExtra("url", allRecordModel.getPdfLink());
        intent.putExtra("title", allRecordModel.getTitle());
        intent.putExtra("save_flag", allRecordModel.getSaveFlag());
        startActivity(intent);
    }

    /** Keeps the picked playback speed and closes the speed dialog. */
    @Override
    public void onItemSelected(boolean isChecked, String item, int position) {
        selectedSpeed = item;
        if (speedDialog != null) {
            speedDialog.dismiss();
        }
    }
}
