/*
 * Checks downloads of a recorded class. The streaming player is opened on a record saved to app
 * preferences, its Download button offers a list of qualities, and each pick either saves a file
 * or shows an error toast. VideoDownloads.list holds the saved files that both tests read back,
 * and VideoDownloadActivity lists them and plays a picked entry from its path. playRecord has to
 * run before offerDownload, since the button lives in the player that playRecord returns.
 */
package com.tornevo.core.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.AppTest;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewStreamingActivity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.VideoDownloadQuality;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import app.ui.AppUtils;
import app.ui.VideoDownloads;

/** A recorded class downloaded from its player, listed under Downloads and played from the file. */
public class DownloadsTest extends AppTest {

    @Test
    public void aDownloadedClassIsListedUnderDownloadsAndPlaysFromItsFile() {
        startFromSplash();
        NewStreamingActivity player = playRecord(server.baseUrl() + "files/class_hd.wav");
        // Playback starts on the record's plain link, class.wav, not on the high link passed in.
        assertEquals(server.baseUrl() + "files/class.wav", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertNotEquals(Player.STATE_IDLE, player.player.getPlaybackState());

        // Each quality is sized, and each is kept in the file its link names.
        ListView qualities = offerDownload(player);
        // Sizes fill in after the list shows, so the wait watches item 1 until its size reads 844.
        waitFor(() -> ((VideoDownloadQuality) qualities.getAdapter().getItem(1)).getSize() == 844);
        qualities.performItemClick(null, 0, 0);
        waitFor(() -> VideoDownloads.list(player).size() == 1);
        // Download is tapped again so that the second pick comes from a fresh dialog.
        offerDownload(player).performItemClick(null, 1, 1);
        waitFor(() -> VideoDownloads.list(player).size() == 2);
        List<VideoDownloads.Item> files = VideoDownloads.list(player);
        // The two qualities come from different links, so they must be kept at different paths.
        assertNotEquals(files.get(0).path, files.get(1).path);

        VideoDownloadActivity downloads = launch(VideoDownloadActivity.class, new Intent(RuntimeEnvironment.getApplication(), VideoDownloadActivity.class));
        RecyclerView rows = downloads.findViewById(R.id.rv_downloading_classes);
        // Laid out by hand so that getChildAt(1) finds the second row.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals(2, rows.getAdapter().getItemCount());
        rows.getChildAt(1).performClick();
        VideoDownloadActivity offline = launch(VideoDownloadActivity.class, nextStarted());
        assertEquals("file://" + files.get(1).path, offline.session.player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void aDownloadTheServerDoesNotHaveShowsTheErrorLeavesNoFileAndListsNothing() {
        signedIn();
        // A single Downloads entry is added to the bottom navigation in the app settings before
        // launch, so the main screen offers it.
        server.data().getAsJsonObject("get").getAsJsonObject("get/appsettings").getAsJsonObject("data")
                .add("bottomNav", JsonParser.parseString("[{\"position\": 0, \"title\": \"Downloads\", \"type\": \"DOWNLOADS\"}]"));
        MainActivity main = launch(MainActivity.class, startFromSplash());
        // later.wav is a link the server does not have, so the download fails.
        NewStreamingActivity player = playRecord(server.baseUrl() + "files/later.wav");
        offerDownload(player).performItemClick(null, 1, 1);
        waitFor(() -> "The file could not be downloaded.".equals(ShadowToast.getTextOfLatestToast()));
        // Nothing may be left behind under the link's file name.
        assertFalse(new File(player.getFilesDir(), "later.wav").exists());

        // A second try asks the server again and fails again.
        ShadowToast.reset();
        offerDownload(player).performItemClick(null, 1, 1);
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("The file could not be downloaded.", ShadowToast.getTextOfLatestToast());

        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_downloads);
        VideoDownloadActivity downloads = launch(VideoDownloadActivity.class, nextStarted());
        // The failed downloads leave the downloads list empty.
        assertEquals(0, ((RecyclerView) downloads.findViewById(R.id.rv_downloading_classes)).getAdapter().getItemCount());
    }

    /** Opens the player on the selected class, as a class list does, with its high link as given. */
    private NewStreamingActivity playRecord(String highLink) {
        AllRecordModel record = new AllRecordModel("0", "", "", "71", "Algebra basics", highLink, server.baseUrl() + "files/class.wav", "");
        // The record is saved as JSON, which is how the player finds the selected class when it
        // starts.
        AppUtils.saveSelectedRecordVideo(RuntimeEnvironment.getApplication(), new Gson().toJson(record));
        return launch(NewStreamingActivity.class, new Intent(RuntimeEnvironment.getApplication(), NewStreamingActivity.class));
    }

    /** Taps Download and returns the list of qualities it offers. */
    private static ListView offerDownload(NewStreamingActivity player) {
        player.findViewById(R.id.download_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's content view holds the quality ListView as its first child.
        return (ListView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }
}
