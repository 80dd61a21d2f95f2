/*
 * Checks the live tab of a course viewed while not bought, and the video doubts tab of a stored
 * course, by tapping rows and asserting which activity each tap starts and with which extras. The
 * shared rows field holds whichever RecyclerView the current test waited for, and row and play
 * read from it, so openLiveTab or the doubts wait has to run before either of them. row lays the
 * list out at a fixed size on every call so that a view holder exists for the requested position.
 * started takes the next started intent and asserts its target class. The quiz is written and read
 * through LiveChatTest's database helpers.
 */
package com.tornevo.core.live;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.LiveInteractiveActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.VideoDoubtPlayerActivity;
import com.tornevo.core.activity.WebViewPlayerActivityLiveNew;
import com.tornevo.core.course.CourseTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import app.ui.AppUtils;

/**
 * The live tab of a course not bought, where a class for buyers shows locked and each kind of free
 * class opens the player its row implies, and a course's video doubts tab.
 */
public class CourseLiveTest extends CourseTest {
    /**
     * Assigned inside the waitFor lambdas, since a lambda cannot assign a local variable; row and
     * play read it afterwards.
     */
    private RecyclerView rows;

    @Test
    public void aClassForBuyersShowsLockedAndEachFreeClassOpensItsPlayer() {
        openLiveTab();
        // Row 2 is the class meant for buyers, so it alone shows the lock, while the free row 0
        // does not.
        assertEquals("Mensuration (for buyers)", ((TextView) row(2).findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, row(2).findViewById(R.id.lock).getVisibility());
        assertEquals(View.GONE, row(0).findViewById(R.id.lock).getVisibility());

        // Stream links: the quality picked plays in the live player, with the class's chat and quiz.
        play(0);
        // The quality dialog's list is measured and laid out by hand so that its rows exist before
        // getChildAt(1) is called.
        RecyclerView qualities = ShadowDialog.getLatestDialog().findViewById(R.id.qualityButtonRecycler);
        qualities.measure(0, 0);
        qualities.layout(0, 0, 1080, 1920);
        // Child 1 is the 720p choice, whose link is the hd file, and the chat and quiz ids of
        // class 71 go with it.
        qualities.getChildAt(1).performClick();
        Intent live = started(ExoLiveActivity.class);
        assertEquals(server.baseUrl() + "files/class_hd.wav", live.getStringExtra("url"));
        assertEquals("720p", live.getStringExtra("quality"));
        assertEquals("chat-71", live.getStringExtra("chatID"));
        assertEquals("q71", live.getStringExtra("live_quiz_id"));

        // A download link: the first player is the live player with chat, the second the stream screen.
        play(1);
        Dialog choice = ShadowDialog.getLatestDialog();
        choice.findViewById(R.id.player1).performClick();
        assertEquals("72", started(LivePlayer1Activity.class).getStringExtra("classid"));
        // play(1) is called again so that the latest dialog is a fresh choice dialog for the
        // second player.
        play(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.player2).performClick();
        started(StreamingActivity.class);

        play(3);
        // Row 3 fetches the video details for id 74 and passes the plain file to the web player.
        assertEquals(server.baseUrl() + "files/class.wav", started(WebViewPlayerActivityLiveNew.class).getStringExtra("url"));
        assertEquals("74", server.lastRequest("get/fetchVideoDetailsById").query.get("id"));
        play(4);
        assertEquals("480p", started(ExoLiveActivity.class).getStringExtra("quality"));
        play(5);
        started(LiveInteractiveActivity.class);
        // The notes button on row 0 opens the PDF viewer on the notes file.
        row(0).findViewById(R.id.view_pdf).performClick();
        assertEquals(server.baseUrl() + "files/notes.pdf", started(PdfViewerActivity.class).getStringExtra("url"));
    }

    @Test
    public void theWebPlayerPutsTheClassQuizAndStoresTheAnswer() {
        openLiveTab();
        play(3);
        // The started intent is launched so that the web player is running before the quiz is
        // written.
        WebViewPlayerActivityLiveNew player = launch(WebViewPlayerActivityLiveNew.class, started(WebViewPlayerActivityLiveNew.class));
        // The path uses q74, the quiz id of the class opened from row 3.
        LiveChatTest.putQuiz("live_quiz/q74");
        ViewGroup options = player.findViewById(R.id.quiz_options);
        waitFor(() -> options.getChildCount() == 2);
        options.getChildAt(0).performClick();
        // Tapping option 0 stores "0" under the quiz id and question id 1.
        assertEquals("0", ((Map<?, ?>) LiveChatTest.read("live_quiz_answers/q74/1")).values().iterator().next());
    }

    @Test
    public void theVideoDoubtsTabListsTheUsersDoubtsAndADoubtPlaysItsVideo() {
        signedIn();
        // The folder course screen reads the selected course from preferences, so this JSON, with
        // doubts attached, is stored before the activity is built.
        AppUtils.getAppPreferences(RuntimeEnvironment.getApplication()).edit().putString("SELECTED_FOLDER_COURSE",
                "{\"id\": \"12\", \"courseName\": \"SSC CHSL Crash Course\", \"folderWiseCourse\": \"0\", \"isPaid\": \"1\", \"isDoubtsAttached\": \"1\"}").apply();
        FolderCourseTabContentsActivity course = Robolectric.buildActivity(FolderCourseTabContentsActivity.class).setup().get();
        TabLayout tabs = course.findViewById(R.id.tabs);
        // The video doubts tab is expected to be the last tab.
        TabLayout.Tab videoDoubts = tabs.getTabAt(tabs.getTabCount() - 1);
        assertEquals("Video Doubts", videoDoubts.getText().toString());
        videoDoubts.select();
        // The list only exists once the tab has loaded, so rows is assigned inside the wait, and
        // that assignment is what row() relies on afterwards.
        waitFor(() -> (rows = course.findViewById(R.id.recycler_view)) != null && rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        assertEquals("Successive discounts of 10% and 20%", ((TextView) row(1).findViewById(R.id.title)).getText().toString());
        row(1).performClick();
        VideoDoubtPlayerActivity player = launch(VideoDoubtPlayerActivity.class, started(VideoDoubtPlayerActivity.class));
        // The doubt's player is checked by the URI of the media item it is playing, which is the
        // hd file.
        assertEquals(server.baseUrl() + "files/class_hd.wav", player.session.player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    /** The live tab of the SSC tile's first course, viewed while not bought, once its classes are listed. */
    private void openLiveTab() {
        FolderCourseTabContentsActivity course = viewCourseNotBought();
        ((TabLayout) course.findViewById(R.id.tabs)).getTabAt(1).select();
        // The tab lists six classes, and the request behind them names course 11.
        waitFor(() -> (rows = course.findViewById(R.id.live_list)) != null && rows.getAdapter().getItemCount() == 6);
        assertEquals("11", server.lastRequest("get/upcomingcourse_class_by_courseidv2").query.get("course_id"));
    }

    private View row(int position) {
        // The list is measured at exactly 1080 by 10000 so that all six rows get laid out;
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 10000);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private void play(int position) {
        row(position).findViewById(R.id.play).performClick();
    }

    /**
     * Takes the next started intent, fails unless it targets the given activity, and returns it
     * for checks on its extras.
     */
    private static Intent started(Class<?> screen) {
        Intent next = nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }
}
