/*
 * Checks the blog screens against the test server. A tile intent carrying a title shows that title
 * above the server's two blogs, and tapping a row starts the web view with that blog's address. A
 * 500 envelope for the blog list leaves the list screen showing its no-data view under the default
 * header.
 */
package com.tornevo.core.community;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.activity.BlogActivity;
import com.tornevo.core.activity.NewBlogActivity;
import com.tornevo.core.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import server.AppServer;

public class BlogActivityTest extends CommunityTest {

    @Test
    public void newBlogTileListsTheBlogsUnderItsTitleAndOpensOneOnTheWeb() {
        // The title extra is the text the header assertion below expects to read back.
        Intent tile = new Intent(RuntimeEnvironment.getApplication(), NewBlogActivity.class).putExtra("title", "Market Blogs");
        NewBlogActivity activity = launch(NewBlogActivity.class, tile);
        RecyclerView blogs = activity.findViewById(R.id.daily_rcv);
        // Rows exist only once the adapter is set and filled, so the wait checks both before any
        // row is read.
        waitFor(() -> blogs.getAdapter() != null && blogs.getAdapter().getItemCount() == 2);
        assertEquals("Market Blogs", ((TextView) activity.findViewById(R.id.header)).getText().toString());

        // The recycler is laid out first so that getChildAt returns bound rows; index 1 is the
        // second blog.
        layOut(blogs);
        assertEquals("Five habits of steady investors", ((TextView) blogs.getChildAt(1).findViewById(R.id.title)).getText().toString());
        blogs.getChildAt(1).performClick();
        Intent opened = nextStarted();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://blog.example/habits", opened.getStringExtra("url"));
    }

    @Test
    public void aRefusedBlogListShowsNoBlogs() {
        // The stored answer for the blog list is replaced before launch, so the screen's first
        // request already gets the refusal.
        server.data().getAsJsonObject("get").add("get/blogsv2", AppServer.envelope(500, "Try again later", null));
        BlogActivity activity = launch(BlogActivity.class, new Intent(RuntimeEnvironment.getApplication(), BlogActivity.class));
        View noData = activity.findViewById(R.id.no_data);
        waitFor(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals("Blogs", ((TextView) activity.findViewById(R.id.header)).getText().toString());
        assertEquals("No Blogs", ((TextView) noData.findViewById(R.id.no_data_text)).getText().toString());
    }
}
