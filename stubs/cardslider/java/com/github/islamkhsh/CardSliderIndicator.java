// Stand-in for the CardSlider library (com.github.islamkhsh:CardSlider, not served): a row of dots,
// one per card, with the dot of the card shown filled.
package com.github.islamkhsh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CardSliderIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int indicatorsToShow;
    private int selected;

    public CardSliderIndicator(Context context) {
        this(context, null);
    }

    public CardSliderIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndicatorsToShow(int count) {
        indicatorsToShow = count;
        selected = Math.min(selected, Math.max(count - 1, 0));
        invalidate();
    }

    public void setSelectedIndicator(int position) {
        selected = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indicatorsToShow <= 0) return;
        float radius = getHeight() / 4f;
        float gap = radius * 3;
        float start = (getWidth() - gap * (indicatorsToShow - 1)) / 2f;
        for (int i = 0; i < indicatorsToShow; i++) {
            // The colours are fixed here, unlike CardSlider, whose indicator takes its selected
            // and default dot drawables from layout attributes.
            paint.setColor(i == selected ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(start + i * gap, getHeight() / 2f, radius, paint);
        }
    }
}
