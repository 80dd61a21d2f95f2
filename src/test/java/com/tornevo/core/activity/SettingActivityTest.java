/*
 * Robolectric tests for the PIN that lifts screenshot protection. The helper stores a known PIN in
 * the app preferences, opens the settings screen, taps the version label to raise the PIN dialog
 * and submits a code. The right code must store the unlock flag and an expiry at least a minute
 * ahead, clear AppConfig.screenshotProtection and restart the app at the splash screen. A wrong
 * code must leave each of these as it was.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.WindowManager;
import android.widget.EditText;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.prinovex.AppConfig;
import app.ui.AppUtils;

public class SettingActivityTest extends AppTest {
    private static SharedPreferences preferences() {
        return AppUtils.getAppPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * True while the window carries FLAG_SECURE, which keeps the screen out of screenshots.
     */
    private static boolean keepsScreenshotsOut(SettingActivity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
    }

    /** Opens the PIN dialog from the app version and enters the code. */
    private static SettingActivity enterPin(String code) {
        // Stored as a long before the screen opens, so in these tests the right code is 4321.
        preferences().edit().putLong("SS_PIN", 4321L).commit();
        SettingActivity activity = launch(SettingActivity.class, new Intent());
        // Tapping the version label raises the PIN dialog, which ShadowDialog.getLatestDialog then
        // returns.
        activity.findViewById(R.id.app_version).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.otp_view)).setText(code);
        dialog.findViewById(R.id.submit).performClick();
        return activity;
    }

    @Test
    public void rightPinLetsScreenshotsThroughForAWhileAndRestarts() {
        assertTrue(AppConfig.screenshotProtection);
        // Read before the PIN is entered, so an expiry taken from the clock at submission is at
        // least this value plus 60000 ms for an unlock of a minute or more.
        long before = System.currentTimeMillis();
        enterPin("4321");
        assertTrue(preferences().getBoolean("ACTIVATE_SCREENSHOT", false));
        assertTrue(preferences().getLong("SS_EXPIRED_TIME", 0L) >= before + 60_000L);
        assertFalse(AppConfig.screenshotProtection);
        Intent next = nextStarted();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // CLEAR_TOP on the splash intent drops the screens above it in the task.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // Screens opened after the restart let screenshots through.
        assertFalse(keepsScreenshotsOut(launch(SettingActivity.class, new Intent())));
    }

    @Test
    public void wrongPinIsRefused() {
        SettingActivity activity = enterPin("1111");
        assertEquals("Invalid pin", ShadowToast.getTextOfLatestToast());
        // The screen that raised the dialog is still secured after a wrong code.
        assertTrue(keepsScreenshotsOut(activity));
        assertFalse(preferences().getBoolean("ACTIVATE_SCREENSHOT", false));
        assertTrue(AppConfig.screenshotProtection);
    }
}
