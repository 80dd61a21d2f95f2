package com.tornevo.core.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.activity.FeedActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.ui.fragment.FeedFragment;

public class FeedActivityTest extends CommunityTest {

    @Test
    public void feedTileShowsTheGeneralFeedAndPagesPastTheFirstPageUntilTheServerRefuses() {
        FeedActivity activity = launch(FeedActivity.class, new Intent(RuntimeEnvironment.getApplication(), FeedActivity.class));
        FeedFragment feed = (FeedFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        RecyclerView posts = activity.findViewById(R.id.feedRecycler);
        // Every row of the first page is in view, so the list is at its end and asks for the next.
        waitFor(() -> posts.getAdapter().getItemCount() == 3 && !feed.isLoadingMore);
        assertEquals("2", server.lastRequest("get/getposts").query.get("start"));
        layOut(posts);
        waitFor(() -> "3".equals(server.lastRequest("get/getposts").query.get("start")) && !feed.isLoadingMore);

        // Both pages stay on screen after the third page is refused.
        assertEquals("1", server.lastRequest("get/getposts").query.get("is_general"));
        assertEquals(3, posts.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, posts.getVisibility());
        layOut(posts);
        assertEquals("Weekly market quiz", ((TextView) posts.getChildAt(2).findViewById(R.id.title)).getText().toString());
        assertFalse(feed.isLoadingMore);
    }
}
