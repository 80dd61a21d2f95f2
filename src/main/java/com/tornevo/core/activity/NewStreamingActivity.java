/*
 * Plays a recorded class. onCreate leaves with a toast when no class is selected; otherwise it
 * binds the layout, builds the player from the class's current link, starts a ten-second banner
 * timer and wires the action buttons and the rating, settings and speed dialogs. url and url2 hold
 * the low and high quality links, paired with videoQualities' labels when downloads are offered.
 * onDestroy stops the timer and releases the session. Speed picks return through onItemSelected,
 * which reads the multiplier from the label.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

import com.amplifyframework.hub.DownloadTaskRunnable;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.gson.reflect.TypeToken;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.VideoDownloadQuality;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.Timer;

import app.click.PlayerSettingsAdapter;
import app.input.TaskDispatcher;
import app.layout.NoNetworkBinding;
import app.listeners.StreamingActionListener;
import app.listeners.StreamingBannerTimerTask;
import app.testimonial.MainTestimonialsBinding;
import app.ui.AppUtils;
import app.ui.PlayerFactoryKt;
import app.ui.PlayerSession;
import app.ui.SessionPrefs;
import app.ui.VideoDownloads;
import app.ui.binding.PlayerControlsBinding;
import app.ui.binding.StreamingBinding;

/**
 * Plays the selected recorded class, with the user's phone number as a banner that fades in and
 * out at a random place over the picture. Its buttons (StreamingActionListener) mark the class
 * done, download it, open it in the web player, show its PDF, rate the teacher and set the speed;
 * the spinner switches between its low and high quality links.
 */
public class NewStreamingActivity extends AppCompatActivity implements PlayerSettingsAdapter.OnItemSelectedListener {
    public static final int INIT_MARKER = 0;
    public final int storagePermissionRequestCode = 10001;
    public StreamingBinding binding;
    public boolean isFolder;
    /**
     * onStoragePermissionGranted acts only when this is "2".
     */
    public String permissionRequestType;
    public ExoPlayer player;
    public PlayerSession session;
    public boolean isDrmEnabled;
    public QualityModel selectedQuality;
    public QualityModel qualityModel;
    public SharedPreferences prefs;
    public Dialog downloadDialog;
    public Dialog ratingDialog;
    public NoNetworkBinding ratingDialogLayoutBinding;
    public float teacherRating;
    public AppCompatDialog settingsDialog;
    /**
     * Labels have the form "<multiplier>x Speed"; onItemSelected parses the part before the 'x',
     * so every label must keep that shape.
     */
    public String selectedSpeed = "1.0x Speed";
    public MainTestimonialsBinding playerSpeedLayoutBinding;
    public Dialog speedDialog;
    /**
     * Index 0, "Low Quality", pairs with url and index 1, "High Quality", with url2 when downloads
     * are offered.
     */
    public final ArrayList<String> videoQualities = new ArrayList<>();
    public String url;
    public String url2;
    public AllRecordModel allRecordModel;
    /**
     * The RelativeLayout rules the banner's random placement can use: top, bottom, start, end or
     * centre.
     */
    public final ArrayList<Integer> positionProperties = new ArrayList<>(Arrays.asList(RelativeLayout.ALIGN_PARENT_TOP,
            RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.ALIGN_PARENT_START, RelativeLayout.ALIGN_PARENT_END,
            RelativeLayout.CENTER_IN_PARENT));
    public final Random random = new Random();
    /**
     * Cancelled in onDestroy; a cancelled Timer can't schedule again, so each activity instance
     * has its own.
     */
    private final Timer bannerTimer = new Timer();

    /** The type of the quality saved under "CURRENT_QUALITY". */
    public static final class QualityTypeToken extends TypeToken<QualityModel> {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        allRecordModel = AppUtils.getSelectedRecordVideo(this);
        // Returning before anything is built leaves session null, and onDestroy checks session
        // before it reads allRecordModel.
        if (allRecordModel == null) {
            Toast.makeText(this, R.string.no_video_selected, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        prefs = AppUtils.getAppPreferences(this);
        binding = StreamingBinding.inflateStreaming(getLayoutInflater());
        setContentView(binding.getRoot());
        // The view fields are looked up after setContentView because findViewById searches the
        // content view that was just set.
        binding.playerContainer = findViewById(R.id.player_container);
        binding.markCompleteButton = findViewById(R.id.mark_complete);
        binding.actionLayout = findViewById(R.id.action_layout);
        // playerControls and pdfViewLayout refer to the same binding.
        binding.playerControls = binding.pdfViewLayout;
        ((TextView) findViewById(R.id.title_text)).setText(allRecordModel.getTitle());

        url = allRecordModel.getCurrentUrl();
        // With no second link, both qualities use the same file; "High Quality" then downloads url
        // itself.
        url2 = AppUtils.isNullOrEmpty(allRecordModel.getDownloadLink2()) ? url : allRecordModel.getDownloadLink2();
        videoQualities.add("Low Quality");
        videoQualities.add("High Quality");
        MaterialSpinner qualitySpinner = findViewById(R.id.quality_spinner);
        qualitySpinner.setItems(videoQualities);
        qualitySpinner.setOnItemSelectedListener(new TaskDispatcher(this, 0));
        // Playback starts on url, the low quality link.
        player = PlayerFactoryKt.createPlayer(this, Uri.parse(url));
        session = new PlayerSession(player, findViewById(R.id.player_view), null);

        binding.bannerLayout.bannerView.setText(SessionPrefs.getInstance().getPhone());
        // One fade in and out lasts ten seconds; each run moves the banner.
        bannerTimer.schedule(new StreamingBannerTimerTask(this), 0L, 10000L);

        // The mark-complete button is hidden once AppUtils reports this class as played.
        binding.markCompleteButton.setVisibility(AppUtils.isVideoPlayed(allRecordModel, this, isFolder) ? View.GONE : View.VISIBLE);
        binding.markCompleteButton.setOnClickListener(new StreamingActionListener(this, 2));
        findViewById(R.id.download_button).setOnClickListener(new StreamingActionListener(this, 3));
        findViewById(R.id.web_player_button).setOnClickListener(new StreamingActionListener(this, 4));
        findViewById(R.id.pdf_button).setVisibility(AppUtils.isNullOrEmpty(allRecordModel.getPdfLink()) ? View.GONE : View.VISIBLE);
        findViewById(R.id.pdf_button).setOnClickListener(new StreamingActionListener(this, 5));
        findViewById(R.id.rate_button).setOnClickListener(new StreamingActionListener(this, 6));
        PlayerControlsBinding pdfArea = binding.pdfViewLayout;
        pdfArea.primaryIcon.setOnClickListener(new StreamingActionListener(this, 1));
        // Rating opens from two places: rate_button and this icon share action 6.
        pdfArea.secondaryIcon.setOnClickListener(new StreamingActionListener(this, 6));

        View rating = getLayoutInflater().inflate(R.layout.rating_dialog, null);
        ratingDialogLayoutBinding = new NoNetworkBinding(rating);
        ratingDialogLayoutBinding.titleText = rating.findViewById(R.id.title_text);
        ratingDialogLayoutBinding.ratingBar = rating.findViewById(R.id.rating_bar);
        ratingDialogLayoutBinding.submitButton = rating.findViewById(R.id.submit_button);
        ratingDialog = new Dialog(this);
        ratingDialog.setContentView(rating);

        View settings = getLayoutInflater().inflate(R.layout.player_settings_layout, null);
        settingsDialog = new AppCompatDialog(this);
        settingsDialog.setContentView(settings);
        ((TextView) settings.findViewById(R.id.speed)).setText(selectedSpeed);
        settings.findViewById(R.id.speed_layout).setOnClickListener(new StreamingActionListener(this, 7));
        // The quality row is hidden because quality is switched with the spinner instead.
        settings.findViewById(R.id.quality_layout).setVisibility(View.GONE);
        findViewById(R.id.settings_button).setOnClickListener(v -> settingsDialog.show());
        View speeds = getLayoutInflater().inflate(R.layout.player_speed_layout, null);
        playerSpeedLayoutBinding = new MainTestimonialsBinding(speeds, null);
        playerSpeedLayoutBinding.recyclerView = speeds.findViewById(R.id.speed_list);
        speedDialog = new Dialog(this);
        speedDialog.setContentView(speeds);
    }

    @Override
    protected void onDestroy() {
        bannerTimer.cancel();
        if (session != null) {
            // The session receives the "courseId" extra, which may be null, together with the
            // class id and "0".
            session.release(getIntent().getStringExtra("courseId"), allRecordModel.getId(), "0");
        }
        super.onDestroy();
    }

    /** Plays url in the player, from the start when restart is set. */
    public void playUrl(String url, boolean restart) {
        session.play(url, restart);
    }

    /**
     * Once storage may be used: offers the class's qualities for download, each sized as it
     * comes (request type "2").
     */
    public void onStoragePermissionGranted() {
        // Any other request type does nothing here.
        if ("2".equals(permissionRequestType)) {
            List<VideoDownloadQuality> qualities = new ArrayList<>();
            qualities.add(new VideoDownloadQuality(videoQualities.get(0), url));
            qualities.add(new VideoDownloadQuality(videoQualities.get(1), url2));
            downloadDialog = VideoDownloads.offer(this, allRecordModel.getTitle(), qualities,
                    quality -> new DownloadTaskRunnable(this, quality.getUrl(), quality, 2));
        }
    }

    /** Plays at the picked speed, such as "1.5x Speed", and closes the speed dialog. */
    @Override
    public void onItemSelected(boolean isChecked, String item, int position) {
        selectedSpeed = item;
        // For "1.5x Speed", indexOf('x') is 3, so substring(0, 3) gives "1.5" and the speed
        // becomes 1.5f. A label with no 'x' makes indexOf return -1, and substring then throws.
        player.setPlaybackSpeed(Float.parseFloat(item.substring(0, item.indexOf('x'))));
        speedDialog.dismiss();
    }
}
