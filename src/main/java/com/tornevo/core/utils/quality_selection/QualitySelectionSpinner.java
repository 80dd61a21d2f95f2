package com.tornevo.core.utils.quality_selection;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * Spinner in the player item from which the video quality is picked.
 */
public class QualitySelectionSpinner extends AppCompatSpinner {

    public QualitySelectionSpinner(Context context) {
        super(context);
    }

    public QualitySelectionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
