package com.tornevo.core.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.AppTest;
import com.tornevo.core.activity.AllCommentsActivity;
import com.tornevo.core.activity.FullImageViewActivity;
import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.activity.WebViewPlayerActivityNew;
import com.tornevo.core.model.AllRecordModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.ui.AppUtils;

/** A recorded class's comments, rating and watch time. */
public class RecordedClassTest extends AppTest {

    @Test
    public void aCommentIsSeenByEveryViewerAndASecondWaitsItsTurn() {
        select(new AllRecordModel("0", "", "", "81", "Ratios explained", "", server.baseUrl() + "files/class.wav", ""));
        WebViewPlayerActivityNew player = launch(WebViewPlayerActivityNew.class, new Intent(RuntimeEnvironment.getApplication(), WebViewPlayerActivityNew.class));
        EditText input = player.findViewById(R.id.comment_input);
        input.setText("Very clear, thanks");
        player.findViewById(R.id.send_comment).performClick();
        input.setText("One more");
        player.findViewById(R.id.send_comment).performClick();
        assertEquals("Please wait 30 seconds before commenting again", ShadowToast.getTextOfLatestToast());

        Intent all = new Intent(RuntimeEnvironment.getApplication(), AllCommentsActivity.class).putExtra("key", player.firebaseNode);
        RecyclerView comments = launch(AllCommentsActivity.class, all).findViewById(R.id.recycler_view);
        waitFor(() -> comments.getAdapter().getItemCount() == 1);
        comments.measure(0, 0);
        comments.layout(0, 0, 1080, 1920);
        assertEquals("Very clear, thanks", ((TextView) comments.getChildAt(0).findViewById(android.R.id.text2)).getText().toString());
    }

    @Test
    public void theStarsGivenAndTheTimeWatchedReachTheServer() {
        select(new AllRecordModel("82", "Audio: Indian Economy basics", server.baseUrl() + "files/class.wav"));
        ActivityController<StreamingActivity> screen = Robolectric.buildActivity(StreamingActivity.class).setup();
        ((RatingBar) screen.get().findViewById(R.id.rating_bar)).setRating(4);
        screen.get().findViewById(R.id.submit_rating).performClick();
        waitFor(() -> server.lastRequest("post/update_video_rating") != null);
        assertTrue(server.lastRequest("post/update_video_rating").body.contains("\"rating\":4"));

        screen.pause().stop().destroy();
        waitFor(() -> server.lastRequest("post/update_video_views_watch_time") != null);
        assertEquals("82", server.lastRequest("post/update_video_views_watch_time").form.get("video_id"));
    }

    @Test
    public void theWebPlayerOffersPlayAndPauseOnceItsPageHasLoaded() {
        select(new AllRecordModel("83", "Polity: the Preamble", server.baseUrl() + "files/class.wav"));
        WebViewPlayerActivity player = launch(WebViewPlayerActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebViewPlayerActivity.class));
        WebView page = player.findViewById(R.id.player_view);
        assertEquals(server.baseUrl() + "files/class.wav", Shadows.shadowOf(page).getLastLoadedUrl());
        assertEquals(View.GONE, player.findViewById(R.id.play_button).getVisibility());
        // The page loads in the device's web engine, which tells the player when it is done.
        Shadows.shadowOf(page).getWebViewClient().onPageFinished(page, page.getUrl());
        assertEquals(View.GONE, player.findViewById(R.id.buffer_layout).getVisibility());
        player.findViewById(R.id.pause_button).performClick();
        assertEquals("document.querySelector('video').pause()", Shadows.shadowOf(page).getLastEvaluatedJavascript());
    }

    @Test
    public void aConceptsClassPlaysWithItsLinksFetchedAndItsPictureOpensFullSize() {
        Intent concept = new Intent(RuntimeEnvironment.getApplication(), PaidCourseRecordActivity.class).putExtra("courseid", "12")
                .putExtra("subjectid", "1").putExtra("topicid", "2").putExtra("conceptid", "1").putExtra("isPurchased", "1");
        RecyclerView rows = launch(PaidCourseRecordActivity.class, concept).findViewById(R.id.recycler_view);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(1).findViewById(R.id.icon).performClick();
        Intent image = nextStarted();
        assertEquals(FullImageViewActivity.class.getName(), image.getComponent().getClassName());
        assertEquals(server.baseUrl() + "files/rtgs.png", image.getStringExtra("image"));

        rows.getChildAt(0).performClick();
        assertEquals(PlayerRecordYoutube2Activity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(server.baseUrl() + "files/class.wav", AppUtils.getSelectedRecordVideo(RuntimeEnvironment.getApplication()).getCurrentUrl());
        waitFor(() -> server.lastRequest("get/fetchVideoDetailsById") != null);
        assertEquals("91", server.lastRequest("get/fetchVideoDetailsById").query.get("id"));
    }

    private static void select(AllRecordModel record) {
        AppUtils.saveSelectedRecordVideo(RuntimeEnvironment.getApplication(), new Gson().toJson(record));
    }
}
