/*
 * Checks the feed screen. With twelve posts stored on the server, it first shows a page of ten and
 * asks for the general feed. Scrolling near the end asks for the page starting at 10, and the two
 * remaining posts are appended. With the server stopped, the screen hides the list and shows the
 * no-connection text.
 */
package com.tornevo.core.community;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.activity.FeedActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.ui.fragment.FeedFragment;

public class FeedActivityTest extends CommunityTest {

    @Test
    public void feedTileShowsTheGeneralFeedAndScrollingNearItsEndAsksForTheNextPage() {
        // Twelve posts: a page of ten, then two.
        JsonArray stored = server.list("posts");
        // Nine copies with ids 4 to 12 are added to the three stored posts, giving twelve.
        for (int i = 4; i <= 12; i++) {
            // deepCopy gives each added post its own object; adding one shared object would leave
            // every copy with the last id and title.
            JsonObject post = stored.get(1).getAsJsonObject().deepCopy();
            post.addProperty("id", String.valueOf(i));
            post.addProperty("title", "Notice " + i);
            stored.add(post);
        }
        FeedActivity activity = launch(FeedActivity.class, new Intent(RuntimeEnvironment.getApplication(), FeedActivity.class));
        FeedFragment feed = (FeedFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        RecyclerView posts = activity.findViewById(R.id.feedRecycler);
        // Ten is the first page, and the first request asks for the general feed.
        waitFor(() -> posts.getAdapter().getItemCount() == 10);
        assertEquals("1", server.lastRequest("get/getposts").query.get("is_general"));
        // Half a screen of posts: scrolled until the third-last one is the last in view.
        posts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY));
        posts.layout(0, 0, 1080, 960);
        // Scrolls in 50-pixel steps until the last request asks for start 10. The cap of 200
        // steps, 10,000 pixels in all, ends the loop if the request never comes.
        for (int step = 0; step < 200 && !"10".equals(server.lastRequest("get/getposts").query.get("start")); step++) {
            posts.scrollBy(0, 50);
        }
        // The loading row makes way for the next page's posts.
        waitFor(() -> posts.getAdapter().getItemCount() == 12 && !feed.isLoadingMore);
        // A scroll far past the end leaves the twelfth post as the last child on screen.
        posts.scrollBy(0, 10000);
        assertEquals("Notice 12", ((TextView) posts.getChildAt(posts.getChildCount() - 1).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void aFeedTheServerCannotGiveShowsWhyInPlaceOfThePosts() {
        // The server is stopped before launch, so the first request for the feed fails.
        server.stop();
        FeedActivity activity = launch(FeedActivity.class, new Intent(RuntimeEnvironment.getApplication(), FeedActivity.class));
        waitFor(() -> activity.findViewById(R.id.feedNoItemLayout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.feedRecycler).getVisibility());
        assertEquals(activity.getString(R.string.no_internet_connection), ((TextView) activity.findViewById(R.id.feedNoItem)).getText().toString());
    }
}
