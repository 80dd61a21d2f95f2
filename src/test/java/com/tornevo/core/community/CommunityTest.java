package com.tornevo.core.community;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.tornevo.core.AppTest;
import com.tornevo.core.service.PushMessagingService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The community screens' tests: lists are laid out on a phone-sized screen before rows are read,
 * and pushes come the way the messaging service receives them.
 */
public abstract class CommunityTest extends AppTest {
    protected static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Delivers a push whose data are the given key and value pairs. */
    protected static void push(String... data) {
        Intent push = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT);
        for (int i = 0; i < data.length; i += 2) {
            push.putExtra(data[i], data[i + 1]);
        }
        Robolectric.buildService(PushMessagingService.class, push).create().startCommand(0, 1);
    }

    /** A user is signed in (the app asks for no sign-in). */
    protected static void signedIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("login-check", Context.MODE_PRIVATE).edit().putBoolean("islogin1", false).commit();
    }
}
