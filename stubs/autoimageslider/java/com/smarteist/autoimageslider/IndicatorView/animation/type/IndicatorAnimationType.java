// Stand-in for the AutoImageSlider library (com.github.smarteist:autoimageslider, not served):
// how a SliderView's page dots move.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    WORM
}
