// Stand-in for MPAndroidChart's Description (com.github.mikephil.charting.components), which no
// registry here serves: the chart's description; it holds no text here, so it draws nothing.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
