/*
 * Opens each class-list screen that a home tile leads to, by launching it directly with a title
 * extra, and checks its rows against the server data and what a tap starts. rowsOf is the step
 * they share: it waits until the list adapter holds the expected count, then lays the list out so
 * that getChildAt returns rows. The tests differ in what a tap does: it starts a player, starts a
 * view intent, shows a toast, or opens a dialog of classes.
 */
package com.tornevo.core.live;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.AppTest;
import com.tornevo.core.activity.AudioActivity;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.FreeCourseTopicActivity;
import com.tornevo.core.activity.NavigationLiveClassActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.activity.ZoomRecordActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.AppUtils;

/** The class lists the home tiles open, each against the server stand-in's lists. */
public class LiveClassesTest extends AppTest {

    @Test
    public void liveClassesTileListsTheClassesAndJoiningOnePlaysIt() {
        RecyclerView rows = rowsOf(open(NavigationLiveClassActivity.class, "Live"), 2);
        assertEquals("Reasoning: Seating Arrangement (live)", text(rows, 1, R.id.action_text));
        // Row 1's action button starts the video player for the second class.
        rows.getChildAt(1).findViewById(R.id.action_button).performClick();
        Intent player = nextStarted();
        assertEquals(YoutubePlayer2Activity.class.getName(), player.getComponent().getClassName());
        // The launched player keeps the full link as its videoId.
        assertEquals("https://www.youtube.com/watch?v=Live0000002", launch(YoutubePlayer2Activity.class, player).videoId);
        // A class's title opens it too, through the list screen.
        rows.getChildAt(0).findViewById(R.id.action_text).performClick();
        assertEquals("https://www.youtube.com/watch?v=Live0000001", nextStarted().getStringExtra("videoId"));
    }

    @Test
    public void zoomTileOpensTheRecordingLink() {
        RecyclerView rows = rowsOf(open(ZoomRecordActivity.class, "Zoom"), 2);
        rows.getChildAt(0).performClick();
        Intent link = nextStarted();
        // The recording opens as an ACTION_VIEW intent with its link as the data.
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://zoom.example/rec/percentages", link.getDataString());
    }

    @Test
    public void timetableListsTheScheduleAndSaysAClassIsNotLiveYet() {
        RecyclerView rows = rowsOf(open(TimeTableVideoActivity.class, "Timetable"), 2);
        // The row's subtitle shows the scheduled time as the server gives it; tapping a class that
        // is not live shows a toast instead of starting a player.
        assertEquals("2026-12-20 10:00", text(rows, 0, R.id.row_subtitle));
        rows.getChildAt(0).performClick();
        assertEquals("This video is not live now", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void audioTileKeepsThePickedClassAndOpensThePlayer() {
        Activity audio = open(AudioActivity.class, "Audio");
        rowsOf(audio, 2).getChildAt(0).performClick();
        assertEquals(StreamingActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Tapping saves the picked class as the selected record, whose current link is the plain
        // file the player will read.
        assertEquals(server.baseUrl() + "files/class.wav", AppUtils.getSelectedRecordVideo(audio).getCurrentUrl());
    }

    @Test
    public void freeClassExamOpensItsTopicsAndATopicsClassPlays() {
        ListView exams = open(FreeClassActivity.class, "Free").findViewById(R.id.row_list);
        // The exams arrive from a fetch, so the wait is for the adapter to be set.
        waitFor(() -> exams.getAdapter() != null);
        // Each exam lists its own topics.
        exams.performItemClick(null, 0, 0);
        ListView firstExams = launch(FreeCourseTopicActivity.class, nextStarted()).findViewById(R.id.row_list);
        waitFor(() -> firstExams.getAdapter() != null);
        // The first exam has a single topic.
        assertEquals(1, firstExams.getAdapter().getCount());
        exams.performItemClick(null, 1, 1);
        Intent topicsIntent = nextStarted();
        // The second exam passes its id, 2, to the topics screen.
        assertEquals("2", topicsIntent.getStringExtra("examid"));

        ListView topics = launch(FreeCourseTopicActivity.class, topicsIntent).findViewById(R.id.row_list);
        waitFor(() -> topics.getAdapter() != null);
        assertEquals("Simplification", topics.getAdapter().getItem(1));
        topics.performItemClick(null, 0, 0);
        // The topic's classes show in a dialog after a fetch for topic 11, so the wait is for the
        // dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("11", server.lastRequest("get/freeclassmaterialbyexamsubtopapiv2").query.get("topic_id"));

        // The dialog's content view holds the class list as its first child, laid out by hand
        // before the tap.
        RecyclerView classes = (RecyclerView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        classes.measure(0, 0);
        classes.layout(0, 0, 1080, 1920);
        classes.getChildAt(0).performClick();
        Intent player = nextStarted();
        assertEquals(YoutubePlayer2Activity.class.getName(), player.getComponent().getClassName());
        assertEquals("https://www.youtube.com/watch?v=Free0000001", player.getStringExtra("videoId"));
    }

    private static Activity open(Class<? extends Activity> screen, String title) {
        // The title extra stands in for the home tile's title, so each screen opens as if its tile
        // had been tapped.
        return launch(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("title", title));
    }

    /** The screen's list once it shows count rows, laid out. */
    static RecyclerView rowsOf(Activity activity, int count) {
        RecyclerView rows = activity.findViewById(R.id.recycler_view);
        // A count that never matches keeps this waiting, so each test passes the exact number of
        // rows it expects.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == count);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        return rows;
    }

    /**
     * Reads the text of one view in a laid-out row; the row must already be laid out, as rowsOf
     * leaves it.
     */
    private static String text(RecyclerView rows, int row, int id) {
        return ((TextView) rows.getChildAt(row).findViewById(id)).getText().toString();
    }
}
