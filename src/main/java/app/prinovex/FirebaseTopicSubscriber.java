/*
 * Keeps the device's push topic subscriptions in line with topic lists stored as JSON in the app
 * preferences. subscribeToTopics reads a list under a given key, subscribes to each topic with
 * FirebaseMessaging, and merges each topic into the running FIREBASE_SLUGS list. unsubscribeTopics
 * does the reverse for one key, and unsubscribeAll runs it over a fixed set of keys. Each
 * subscribe or unsubscribe call can also start a TaskRunnable on a new thread with the same topic,
 * but only when AppConfig.isEnablePushy() is true. The subscribe paths pass 8 to it and the
 * unsubscribe paths pass 11.
 */
package app.prinovex;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.AppUtils;
import logging.Logger2;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseTopicSubscriber {
    public final Context context;
    public SharedPreferences appPreferences;

    /**
     * The preferences are fetched once here. Every method then reads from and writes to this same
     * instance.
     */
    public FirebaseTopicSubscriber(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        SharedPreferences preferences = AppUtils.getAppPreferences(this.context);
        Intrinsics.checkNotNullExpressionValue(preferences, "getAppPreferences(...)");
        this.appPreferences = preferences;
    }

    /**
     * Subscribes the device to the fixed non-paid course topic and logs the action first.
     */
    public final void subscribeNonPaidItem() {
        Logger2.log("Subscribing to Non Paid Item COURSE");
        if (Intrinsics.areEqual("COURSE", "COURSE")) {
            FirebaseMessaging.getInstance().subscribeToTopic("com.qadumq.rogwxgop-np-course-all");
            Context ctx = this.context;
            Intrinsics.checkNotNullParameter(ctx, "context");
            if (AppConfig.isEnablePushy()) {
                (new Thread(new m1.TaskRunnable("com.qadumq.rogwxgop-np-course-all", ctx, 8))).start();
            }
        } else if (Intrinsics.areEqual("COURSE", "TEST_SERIES")) {
            FirebaseMessaging.getInstance().subscribeToTopic("com.qadumq.rogwxgop-np-test-series-all");
            Context ctx = this.context;
            Intrinsics.checkNotNullParameter(ctx, "context");
            if (AppConfig.isEnablePushy()) {
                (new Thread(new m1.TaskRunnable("com.qadumq.rogwxgop-np-test-series-all", ctx, 8))).start();
            }
        }
    }

    /**
     * Gson returns null when the stored string is null, which happens when the key is missing.
     * AppUtils.isEmptyList then decides whether there is anything to do.
     */
    public final void subscribeToTopics(String key) {
        Type type = (new SubscribedTopicsToken()).getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        List topics = (List) (new Gson()).fromJson(this.appPreferences.getString(key, null), type);
        List<String> slugs = (List) (new Gson()).fromJson(this.appPreferences.getString("FIREBASE_SLUGS", null), type);
        // A missing or empty slug list is replaced by a new ArrayList, so topics can still be
        // added to it below.
        if (AppUtils.isEmptyList(slugs)) {
            slugs = new ArrayList();
        }

        if (!AppUtils.isEmptyList(topics)) {
            Logger2.log(android.support.v4.media.StringHelper.concat("Subscribing - ", key));
            Intrinsics.checkNotNull(topics);
            Iterator iterator = topics.iterator();

            while (iterator.hasNext()) {
                String topic = (String) iterator.next();
                FirebaseMessaging.getInstance().subscribeToTopic(topic);
                Context ctx = this.context;
                Intrinsics.checkNotNullParameter(topic, "topic");
                Intrinsics.checkNotNullParameter(ctx, "context");
                if (AppConfig.isEnablePushy()) {
                    (new Thread(new m1.TaskRunnable(topic, ctx, 8))).start();
                }

                Intrinsics.checkNotNull(slugs);
                // Topics are added to the slug list only when not already there. For example, if
                // the slugs are ["a"] and the topics are ["a","b"], the slugs become ["a","b"].
                if (!slugs.contains(topic)) {
                    slugs.add(topic);
                }

                Logger2.log(topic);
            }

            // The merged slug list is written back under FIREBASE_SLUGS only when at least one
            // topic was processed. The list stored under the input key is not changed.
            SharedPreferences.Editor editor = this.appPreferences.edit();
            com.google.android.gms.internal.firebase_auth_api.ListHelper.saveAsJson(slugs, editor, "FIREBASE_SLUGS");
        }
    }

    /**
     * Only the exact values "COURSE" and "TEST_SERIES" lead to an unsubscribe. Any other itemType
     * is logged and ignored.
     */
    public final void unsubscribeNonPaidItem(String itemType) {
        Logger2.log(android.support.v4.media.StringHelper.concat("Unsubscribing to Non Paid Item ", itemType));
        if (Intrinsics.areEqual(itemType, "COURSE")) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("com.qadumq.rogwxgop-np-course-all");
            Context ctx = this.context;
            Intrinsics.checkNotNullParameter(ctx, "context");
            if (AppConfig.isEnablePushy()) {
                (new Thread(new m1.TaskRunnable("com.qadumq.rogwxgop-np-course-all", ctx, 11))).start();
            }
        } else if (Intrinsics.areEqual(itemType, "TEST_SERIES")) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("com.qadumq.rogwxgop-np-test-series-all");
            Context ctx = this.context;
            Intrinsics.checkNotNullParameter(ctx, "context");
            if (AppConfig.isEnablePushy()) {
                (new Thread(new m1.TaskRunnable("com.qadumq.rogwxgop-np-test-series-all", ctx, 11))).start();
            }
        }
    }

    /**
     * Goes through all seven stored topic lists in order. The two non-paid topics are dropped as
     * well only when includeNonPaid is true.
     */
    public final void unsubscribeAll(boolean includeNonPaid) {
        this.unsubscribeTopics("FIREBASE_ALL_COURSES");
        this.unsubscribeTopics("FIREBASE_MY_COURSES");
        this.unsubscribeTopics("FIREBASE_MY_COURSES_BY_CLASS");
        this.unsubscribeTopics("FIREBASE_FREE_COURSES");
        this.unsubscribeTopics("FIREBASE_ALL_TEST_SERIES");
        this.unsubscribeTopics("FIREBASE_MY_TEST_SERIES");
        this.unsubscribeTopics("FIREBASE_UNPAID_FOLDER_COURSES");
        if (includeNonPaid) {
            this.unsubscribeNonPaidItem("COURSE");
            this.unsubscribeNonPaidItem("TEST_SERIES");
        }

    }

    /**
     * Mirrors subscribeToTopics but unsubscribes instead, and leaves FIREBASE_SLUGS as it is.
     */
    public final void unsubscribeTopics(String key) {
        Type type = (new UnsubscribedTopicsToken()).getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        List topics = (List) (new Gson()).fromJson(this.appPreferences.getString(key, null), type);
        if (!AppUtils.isEmptyList(topics)) {
            Logger2.log(android.support.v4.media.StringHelper.concat("Unsubscribing - ", key));
            Intrinsics.checkNotNull(topics);
            Iterator iterator = topics.iterator();

            while (iterator.hasNext()) {
                String topic = (String) iterator.next();
                FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
                Context ctx = this.context;
                Intrinsics.checkNotNullParameter(topic, "topic");
                Intrinsics.checkNotNullParameter(ctx, "context");
                if (AppConfig.isEnablePushy()) {
                    (new Thread(new m1.TaskRunnable(topic, ctx, 11))).start();
                }

                Logger2.log(topic);
            }

            // The same list is saved back under the same key that it was read from.
            SharedPreferences.Editor editor = this.appPreferences.edit();
            com.google.android.gms.internal.firebase_auth_api.ListHelper.saveAsJson(topics, editor, key);
        }
    }
}
