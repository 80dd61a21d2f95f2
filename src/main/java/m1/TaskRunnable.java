/*
 * A Runnable carrying a topic, a context and a kind. run makes the single Pushy call that the kind
 * picks and never throws, because every exception is only logged.
 */
package m1;

import android.content.Context;

import me.pushy.sdk.Pushy;

import logging.Logger2;

/**
 * Subscribes (kind 8) or unsubscribes (kind 11) the device on a Pushy topic, off the main thread.
 */
public final class TaskRunnable implements Runnable {
    public final String topic;
    public final Context context;
    public final int kind;

    public TaskRunnable(String topic, Context context, int kind) {
        this.topic = topic;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            switch (kind) {
                case 8:
                    Pushy.subscribe(topic, context);
                    break;
                case 11:
                    Pushy.unsubscribe(topic, context);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }
}
