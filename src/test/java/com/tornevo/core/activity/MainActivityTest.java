package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MainActivityTest extends AppTest {
    @Test
    public void homeOpensTheCourseCategoriesTheServerSends() {
        RuntimeEnvironment.getApplication().getSharedPreferences("login-check", Context.MODE_PRIVATE)
                .edit().putBoolean("islogin1", false).commit();
        MainActivity main = launch(MainActivity.class, startFromSplash());
        main.findViewById(R.id.categorized_courses_entry).performClick();
        Intent next = nextStarted();
        assertEquals(CategorizedCourseActivity.class.getName(), next.getComponent().getClassName());

        ListView rows = launch(CategorizedCourseActivity.class, next).findViewById(R.id.row_list);
        waitFor(() -> rows.getAdapter() != null);
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals("Banking", rows.getAdapter().getItem(0));
    }
}
