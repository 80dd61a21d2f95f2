/*
 * Robolectric tests open the current affairs tiles from the main screen through QuizTest.openTile
 * and check what each lists, reusing the layout and quiz-list helpers of the test series and quiz
 * tests.
 */
package com.tornevo.core.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.AppTest;
import com.tornevo.core.activity.CurrentAffairsActivity;
import com.tornevo.core.activity.CurrentAffairsByteActivity;
import com.tornevo.core.activity.CurrentAffairsQuizActivity;
import com.tornevo.core.activity.MainActivity;

import org.junit.Test;

public class CurrentAffairsTest extends AppTest {

    @Test
    public void currentAffairsShowsTheConfiguredDailySectionAndSharesAnArticle() {
        signedIn();
        launch(MainActivity.class, startFromSplash());
        CurrentAffairsActivity screen = QuizTest.openTile(CurrentAffairsActivity.class, "CURRENT_AFFAIRS");
        TabLayout tabs = screen.findViewById(R.id.tabs);
        // Only one daily section is configured, so the screen shows a single tab.
        assertEquals(1, tabs.getTabCount());
        assertEquals("Daily Digest", tabs.getTabAt(0).getText().toString());
        RecyclerView articles = screen.findViewById(R.id.article_list);
        waitFor(() -> articles.getAdapter() != null);
        // Lays the list out so its rows exist for getChildAt.
        TestSeriesTest.layout(articles);
        assertEquals("Daily Digest 13 June", ((TextView) articles.getChildAt(1).findViewById(R.id.action_text)).getText().toString());
        articles.getChildAt(1).findViewById(R.id.action_button).performClick();
        Intent share = nextStarted();
        // Sharing starts a chooser whose wrapped intent's text holds the article file's address on
        // the server.
        assertTrue(share.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getStringExtra(Intent.EXTRA_TEXT).contains(server.baseUrl() + "files/notes.pdf"));
    }

    @Test
    public void theBytesAndQuizTilesListTheirOwnItems() {
        CurrentAffairsByteActivity bytes = QuizTest.openTile(CurrentAffairsByteActivity.class, "CURRENT_AFFAIRS_BYTES");
        ListView rows = bytes.findViewById(R.id.row_list);
        waitFor(() -> rows.getAdapter() != null);
        assertEquals("New metro line opens\nA 12 km line adds nine stations to the city's network.", rows.getAdapter().getItem(1));

        CurrentAffairsQuizActivity quizzes = QuizTest.openTile(CurrentAffairsQuizActivity.class, "CURRENT_AFFAIRS_QUIZ");
        QuizTest.quizList(quizzes, 2);
        // The quiz tile asks for quiz titles with the current affairs exam name as its query.
        assertEquals("Current Affairs", server.lastRequest("get/quiztitles").query.get("uniqueexam"));
    }
}
