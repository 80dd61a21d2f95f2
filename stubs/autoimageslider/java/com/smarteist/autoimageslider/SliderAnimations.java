// Stand-in for the AutoImageSlider library (com.github.smarteist:autoimageslider, not served):
// the page transition a SliderView uses.
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
