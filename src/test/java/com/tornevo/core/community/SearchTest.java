/*
 * Checks that a typed search, sent with the keyboard's search action, lists a matching course and
 * that tapping the first result starts the slider course screen for it. The results list counts as
 * ready once an adapter is attached.
 */
package com.tornevo.core.community;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.activity.SearchActivity;
import com.tornevo.core.activity.SliderCourseActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

public class SearchTest extends CommunityTest {

    @Test
    public void aCourseFoundBySearchOpensThatCourse() {
        SearchActivity search = launch(SearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        EditText input = search.findViewById(R.id.search_input);
        input.setText("banking");
        // The search is triggered by the keyboard's search action, so the test fires that action
        // after setting the text.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView results = search.findViewById(R.id.search_results);
        waitFor(() -> results.getAdapter() != null);
        assertEquals("Banking Foundation Course", results.getAdapter().getItem(0));

        Shadows.shadowOf(results).performItemClick(0);
        Intent opened = nextStarted();
        assertEquals(SliderCourseActivity.class.getName(), opened.getComponent().getClassName());
        // The course id is passed as a String extra named id.
        assertEquals("7", opened.getStringExtra("id"));
    }
}
