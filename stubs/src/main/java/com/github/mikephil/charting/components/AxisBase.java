// Stand-in for MPAndroidChart's AxisBase (com.github.mikephil.charting.components), which no
// registry here serves: the range, labels and grid lines of one axis.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Locale;

public abstract class AxisBase extends ComponentBase {

    private boolean drawGridLines = true;
    private boolean drawLabels = true;
    private int labelCount = 6;
    private ValueFormatter valueFormatter;
    private boolean customMin, customMax;
    protected float axisMinimum, axisMaximum;

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    /** How many labels the axis shows at most. */
    public void setLabelCount(int count) {
        labelCount = count;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setValueFormatter(ValueFormatter f) {
        valueFormatter = f;
    }

    /** The label of value: the formatter's text, else the value with at most one decimal. */
    public String getFormattedLabel(float value) {
        if (valueFormatter != null) {
            return valueFormatter.getFormattedValue(value);
        }
        return value == Math.round(value) ? String.valueOf(Math.round(value))
                : String.format(Locale.ENGLISH, "%.1f", value);
    }

    /** Fixes the lowest value of the axis instead of taking it from the data. */
    public void setAxisMinimum(float min) {
        customMin = true;
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        customMax = true;
        axisMaximum = max;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    /** Sets the axis range from the data's range, leaving the fixed ends as they are. */
    public void calculate(float dataMin, float dataMax) {
        float min = customMin ? axisMinimum : lowerEnd(dataMin, dataMax);
        float max = customMax ? axisMaximum : upperEnd(dataMin, dataMax);
        // An empty range widens by 1 on one side only, the upper side when the minimum is fixed.
        // MPAndroidChart widens it on both sides.
        if (max <= min) {
            if (customMin) {
                max = min + 1f;
            } else {
                min = max - 1f;
            }
        }
        axisMinimum = min;
        axisMaximum = max;
    }

    protected abstract float lowerEnd(float dataMin, float dataMax);

    protected abstract float upperEnd(float dataMin, float dataMax);
}
