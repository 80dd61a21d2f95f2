package com.tornevo.core.community;

import android.content.Intent;
import android.view.View;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.tornevo.core.AppTest;
import com.tornevo.core.service.PushMessagingService;

import org.robolectric.Robolectric;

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

}
