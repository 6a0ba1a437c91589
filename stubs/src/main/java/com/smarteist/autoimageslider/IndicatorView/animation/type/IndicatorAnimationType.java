// Stand-in for the Smarteist image slider's IndicatorAnimationType (not served here): how the
// page indicator moves between dots. The stand-in's indicator moves straight to the new dot.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    WORM
}
