/*
 * Stacks two full-size children in a FrameLayout: the library's YouTubePlayerView first, then a
 * plain View. FrameLayout draws later children on top, so the overlay covers the player.
 */
package com.tornevo.core.youtube;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * The app's YouTube player view: the library's player with an overlay view over it.
 */
public class YTubePlayerView extends FrameLayout {
    public final View overlayView;

    public YTubePlayerView(Context context) {
        // Delegates to the two-argument constructor so that both ways of creating the view build
        // the same children.
        this(context, null);
    }

    public YTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The player gets only the context, so XML attributes set on this view go to the frame,
        // not to the player.
        addView(new YouTubePlayerView(context), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        overlayView = new View(context);
        // Added last, so it is drawn above the player and gets the first chance at touches within
        // the frame.
        addView(overlayView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }
}
