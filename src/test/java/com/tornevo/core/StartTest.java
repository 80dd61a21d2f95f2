/*
 * Checks the launch path from the splash screen: where it sends a new or signed-in user, and
 * whether the server's configuration replaces the built-in defaults. Each test drives the splash
 * and waits for the next started activity, then inspects stored preferences, AppConfig or the
 * launched screen.
 */
package com.tornevo.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SignInActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.prinovex.AppConfig;
import app.ui.AppUtils;

public class StartTest extends AppTest {
    @Test
    public void startFetchesTheConfigurationAndAsksForSignIn() {
        Intent next = startFromSplash();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(server.lastRequest("get/configuration"));
        // The fetched configuration is also saved to preferences under CONFIGURATION_MODEL, not
        // only held in memory.
        assertNotNull(AppUtils.getAppPreferences(RuntimeEnvironment.getApplication()).getString("CONFIGURATION_MODEL", null));
        // The server's configuration is in force: its labels replace the in-code ones.
        AppConfig.cachedConfiguration = null;
        assertTrue(AppConfig.INSTANCE.isConfigurationUpdated());
        assertEquals("Live Classes", AppConfig.getLiveTabName());
    }

    @Test
    public void signedInUserReachesMainWithItsBottomNavigation() {
        signedIn();
        Intent next = startFromSplash();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = launch(MainActivity.class, next);
        BottomNavigationView navigation = main.findViewById(R.id.bottom_navigation);
        assertEquals(View.VISIBLE, navigation.getVisibility());
        assertEquals(R.id.navigation_home, navigation.getMenu().getItem(0).getItemId());
    }

    @Test
    public void unreachableServerLeavesTheDefaultsInForce() {
        // Stopping the server before launch makes the configuration request fail. The splash must
        // still reach sign-in, and the label stays the built-in "Live" rather than the server's
        // "Live Classes".
        server.stop();
        Intent next = startFromSplash();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(AppConfig.INSTANCE.isConfigurationUpdated());
        assertEquals("Live", AppConfig.getLiveTabName());
    }
}
