/*
 * Sets up a signed-in user before launching the settings screen, then checks the screen's header,
 * the category chooser and logout. Preferences and SessionPrefs are filled in before launch, so
 * the screen sees this state as it starts.
 */
package com.tornevo.core.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.AppTest;
import com.tornevo.core.activity.PreferenceCategoryActivity;
import com.tornevo.core.activity.SettingActivity;
import com.tornevo.core.activity.SignInActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.ui.SessionPrefs;

/** The settings of a signed-in user. */
public class SettingsTest extends AppTest {
    /**
     * A fresh settings screen is launched for each test.
     */
    private SettingActivity settings;

    @Before
    public void signedInUserOpensSettings() {
        Context app = RuntimeEnvironment.getApplication();
        // Starts the user in category "2". commit writes the values before it returns, so they are
        // stored before the screen launches.
        app.getSharedPreferences("login-check", Context.MODE_PRIVATE).edit().putBoolean("islogin1", false).putString("app_category", "2").commit();
        SessionPrefs session = SessionPrefs.getInstance();
        // The user id "1" is what the category update must send as "userid".
        session.setUserId("1");
        session.setName("Asha Verma");
        settings = launch(SettingActivity.class, new Intent());
    }

    @Test
    public void settingsShowTheUserAndTheAppVersion() {
        assertEquals("Asha Verma", ((TextView) settings.findViewById(R.id.user_name)).getText().toString());
        assertEquals("App version 1.0", ((TextView) settings.findViewById(R.id.app_version)).getText().toString());
    }

    @Test
    public void preferredCategoriesListTheServersAndSaveTheChoice() {
        settings.findViewById(R.id.app_category_row).performClick();
        PreferenceCategoryActivity categories = launch(PreferenceCategoryActivity.class, nextStarted());
        RecyclerView rows = categories.findViewById(R.id.list);
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        // With category "2" saved, row 1 is marked "Selected" and the other rows show an empty
        // subtitle.
        assertEquals("Selected", subtitle(rows, 1));
        assertEquals("", subtitle(rows, 2));

        // Tapping row 2 saves "3" in SessionPrefs and moves the mark from row 1 to row 2.
        rows.getChildAt(2).performClick();
        waitFor(() -> "3".equals(SessionPrefs.getInstance().getAppCategory()));
        assertEquals("1", server.lastRequest("post/update_user_app_category").form.get("userid"));
        assertEquals("Selected", subtitle(rows, 2));
        assertEquals("", subtitle(rows, 1));
    }

    @Test
    public void logoutForgetsTheUserAndReturnsToSignIn() {
        settings.findViewById(R.id.logout_button).performClick();
        Intent next = nextStarted();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(SessionPrefs.getInstance().isLoggedIn());
        // After logout the stored user id is "-2".
        assertEquals("-2", SessionPrefs.getInstance().getUserId());
        assertTrue(settings.isFinishing());
    }

    /**
     * Lays the list out on every call so that rows rebound after a selection show their new
     * subtitle. The index is that of a laid-out child, which matches the adapter position only
     * while all rows fit in the 1920-pixel height.
     */
    private static String subtitle(RecyclerView rows, int row) {
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        return ((TextView) rows.getChildAt(row).findViewById(R.id.row_subtitle)).getText().toString();
    }
}
