// Stand-in for the AutoImageSlider library (com.github.smarteist:autoimageslider, not served):
// a pager that shows its adapter's pages with a row of dots under them and, once started,
// moves to the next page every few seconds.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

public class SliderView extends FrameLayout {
    private static final int CYCLE_FORWARD = 0;
    private static final int CYCLE_BACKWARD = 1;
    private static final int CYCLE_BACK_AND_FORTH = 2;

    private final ViewPager pager;
    private final DotsView dots;
    private SliderViewAdapter<?> adapter;
    private IndicatorAnimationType indicatorAnimation;
    private int selectedColor = Color.WHITE;
    private int unselectedColor = Color.GRAY;
    private int scrollTimeInSec = 2;
    private int autoCycleDirection = CYCLE_FORWARD;
    private boolean movingForward = true;
    private boolean cycling;

    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            if (!cycling) {
                return;
            }
            int count = adapter == null ? 0 : adapter.getCount();
            if (count > 1) {
                pager.setCurrentItem(nextPage(pager.getCurrentItem(), count), true);
            }
            postDelayed(this, scrollTimeInSec * 1000L);
        }
    };

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SliderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new DotsView(context);
        int dotsHeight = Math.round(16 * getResources().getDisplayMetrics().density);
        addView(dots, new LayoutParams(LayoutParams.MATCH_PARENT, dotsHeight, Gravity.BOTTOM));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                dots.show(position, positionOffset);
            }
        });
    }

    public void setSliderAdapter(SliderViewAdapter<?> sliderAdapter) {
        adapter = sliderAdapter;
        pager.setAdapter(sliderAdapter);
        sliderAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                dots.invalidate();
            }
        });
        dots.show(0, 0f);
    }

    public void setIndicatorAnimation(IndicatorAnimationType animation) {
        indicatorAnimation = animation;
        dots.invalidate();
    }

    /**
     * The argument is ignored, so every value gives the pager's plain slide, unlike
     * AutoImageSlider, which sets a page transformer matching the chosen animation.
     */
    public void setSliderTransformAnimation(SliderAnimations animation) {
        // A simple transformation is the pager's own slide, with no page transformer.
        pager.setPageTransformer(false, null);
    }

    public void setAutoCycleDirection(int direction) {
        autoCycleDirection = direction;
    }

    public void setIndicatorSelectedColor(int color) {
        selectedColor = color;
        dots.invalidate();
    }

    public void setIndicatorUnselectedColor(int color) {
        unselectedColor = color;
        dots.invalidate();
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = seconds;
    }

    public void startAutoCycle() {
        removeCallbacks(cycle);
        cycling = true;
        postDelayed(cycle, scrollTimeInSec * 1000L);
    }

    private int nextPage(int current, int count) {
        switch (autoCycleDirection) {
            case CYCLE_BACKWARD:
                return current == 0 ? count - 1 : current - 1;
            case CYCLE_BACK_AND_FORTH:
                if (current == count - 1) {
                    movingForward = false;
                } else if (current == 0) {
                    movingForward = true;
                }
                return movingForward ? current + 1 : current - 1;
            default:
                return (current + 1) % count;
        }
    }

    /** The row of page dots; the selected one follows the pager as it scrolls. */
    private final class DotsView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int position;
        private float offset;

        DotsView(Context context) {
            super(context);
        }

        void show(int position, float offset) {
            this.position = position;
            this.offset = offset;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int count = adapter == null ? 0 : adapter.getCount();
            if (count < 2) {
                return;
            }
            float radius = getHeight() / 5f;
            float step = radius * 3;
            float start = (getWidth() - step * (count - 1)) / 2f;
            float y = getHeight() / 2f;
            paint.setColor(unselectedColor);
            for (int i = 0; i < count; i++) {
                canvas.drawCircle(start + i * step, y, radius, paint);
            }
            float selected = indicatorAnimation == IndicatorAnimationType.WORM ? position + offset : Math.round(position + offset);
            paint.setColor(selectedColor);
            canvas.drawCircle(start + selected * step, y, radius, paint);
        }
    }
}
