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

/**
 * Plays the selected recorded video, with the user's phone number as a banner that fades in and
 * out at a random place over the picture.
 */
public class NewStreamingActivity extends AppCompatActivity {
    public StreamingBinding binding;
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
}
