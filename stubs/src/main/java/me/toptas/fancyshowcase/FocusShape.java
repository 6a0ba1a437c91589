// Stand-in for FancyShowCaseView's FocusShape (not served here): the shape of the hole the
// showcase leaves around the view it points at. Without one the hole is a plain rectangle.
package me.toptas.fancyshowcase;

/**
 * This stub has no CIRCLE, unlike the library's FocusShape.
 */
public enum FocusShape {
    ROUNDED_RECTANGLE
}
