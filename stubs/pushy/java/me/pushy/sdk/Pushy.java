// Stand-in for the Pushy SDK, which is not served by the registry (a push service, not rebuilt
// here): subscribing records the topic and succeeds, unsubscribing drops it.
package me.pushy.sdk;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

public class Pushy {
    private static final Set<String> topics = new LinkedHashSet<>();

    public static void subscribe(String topic, Context context) {
        synchronized (topics) {
            topics.add(topic);
        }
    }

    public static void unsubscribe(String topic, Context context) {
        synchronized (topics) {
            topics.remove(topic);
        }
    }
}
