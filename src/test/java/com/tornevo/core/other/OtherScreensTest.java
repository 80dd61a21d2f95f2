package com.tornevo.core.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.AppTest;
import com.tornevo.core.activity.JobAlertActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.ShortsActivity;
import com.tornevo.core.fragment.FinanceMainHomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import fragments.WebViewFragment;

/** The other screens, each reached from the signed-in user's home. */
public class OtherScreensTest extends AppTest {
    private MainActivity main;

    @Before
    public void signedInUserReachesHome() {
        RuntimeEnvironment.getApplication().getSharedPreferences("login-check", Context.MODE_PRIVATE)
                .edit().putBoolean("islogin1", false).commit();
        main = launch(MainActivity.class, startFromSplash());
        waitFor(() -> main.currentFragment instanceof FinanceMainHomeFragment && main.currentFragment.getView() != null);
    }

    @Test
    public void jobAlertsShowTheConfiguredTabsAndOpenANoticeAsPdfOrPage() {
        ((FinanceMainHomeFragment) main.currentFragment).openTileByType(13);
        JobAlertActivity jobs = launch(JobAlertActivity.class, nextStarted());
        TabLayout tabs = jobs.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Results", tabs.getTabAt(0).getText().toString());
        assertEquals("Openings", tabs.getTabAt(1).getText().toString());
        assertEquals("Syllabus", tabs.getTabAt(2).getText().toString());

        RecyclerView rows = jobs.findViewById(R.id.job_list);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("2", server.lastRequest("get/job_notifications").query.get("category"));
        layout(rows);
        assertEquals("Clerk prelims result", ((TextView) rows.getChildAt(0).findViewById(R.id.row_title)).getText().toString());
        rows.getChildAt(0).performClick();
        Intent pdf = nextStarted();
        assertEquals(PdfViewerActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("https://jobs.example/clerk-result.pdf", pdf.getStringExtra("url"));

        // A notice that is a page opens in place of the list.
        tabs.getTabAt(1).select();
        waitFor(() -> "1".equals(server.lastRequest("get/job_notifications").query.get("category")));
        waitFor(() -> rows.getAdapter().getItemCount() == 2 && rows.getChildAt(0) != null
                && "Clerk recruitment 2026".equals(((TextView) rows.getChildAt(0).findViewById(R.id.row_title)).getText().toString()));
        rows.getChildAt(0).performClick();
        waitFor(() -> jobs.getSupportFragmentManager().findFragmentById(R.id.cf_fragment_container) instanceof WebViewFragment);
    }

    @Test
    public void shortsTileListsTheServersShorts() {
        ((FinanceMainHomeFragment) main.currentFragment).openTileByType(60);
        ShortsActivity shorts = launch(ShortsActivity.class, nextStarted());
        RecyclerView rows = shorts.findViewById(R.id.list);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("0", server.lastRequest("get/shorts").query.get("start"));
        layout(rows);
        assertEquals("Reading a balance sheet fast", ((TextView) rows.getChildAt(1).findViewById(R.id.row_title)).getText().toString());
    }

    private static void layout(RecyclerView rows) {
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
    }
}
