package com.tornevo.core.activity;

/**
 * Buy action of the slider course screen: holds the screen whose course is bought.
 */
public final class SliderCoursePurchaseHandler {
    public final SliderCourseActivity activity;

    public SliderCoursePurchaseHandler(SliderCourseActivity activity) {
        this.activity = activity;
    }
}
