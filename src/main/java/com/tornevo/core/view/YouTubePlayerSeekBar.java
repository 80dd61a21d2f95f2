/*
 * Builds a horizontal row in code, with a text label followed by a seek bar. Both are exposed as
 * final public fields so the player can update the time and position.
 */
package com.tornevo.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * The YouTube player's seek bar, with the played time shown beside it.
 */
public class YouTubePlayerSeekBar extends LinearLayout {
    public final TextView progressTextView;
    public final SeekBar seekBar;

    public YouTubePlayerSeekBar(Context context) {
        // Delegating here means both constructors build the same two children.
        this(context, null);
    }

    public YouTubePlayerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        progressTextView = new TextView(context);
        addView(progressTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        seekBar = new SeekBar(context);
        // A width of 0 with weight 1 gives the bar all the width left after the label, which is
        // sized to its text.
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }
}
