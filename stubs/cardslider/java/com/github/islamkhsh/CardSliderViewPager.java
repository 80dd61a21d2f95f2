// Stand-in for the CardSlider library (com.github.islamkhsh:CardSlider, not served): a horizontal
// pager of cards that snaps one card at a time and tells a CardSliderIndicator beside it which
// card is shown.
package com.github.islamkhsh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CardSliderViewPager extends RecyclerView {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();

    public CardSliderViewPager(Context context) {
        this(context, null);
    }

    public CardSliderViewPager(Context context, AttributeSet attrs) {
        // Layout attributes are only passed to RecyclerView; CardSlider's own attributes, such as
        // the one naming its indicator, are not read.
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        snapHelper.attachToRecyclerView(this);
    }

    public int getCurrentItem() {
        View snapView = snapHelper.findSnapView(getLayoutManager());
        return snapView == null ? 0 : getChildAdapterPosition(snapView);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            for (int i = 0; i < parent.getChildCount(); i++) {
                if (parent.getChildAt(i) instanceof CardSliderIndicator) {
                    ((CardSliderIndicator) parent.getChildAt(i)).setSelectedIndicator(getCurrentItem());
                }
            }
        }
    }
}
