// Stand-in for MPAndroidChart's YAxis (com.github.mikephil.charting.components), which no registry
// here serves: a vertical axis at the left or right of the chart; data sets name the one they use.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency { LEFT, RIGHT }

    private final AxisDependency dependency;

    public YAxis(AxisDependency dependency) {
        this.dependency = dependency;
    }

    public AxisDependency getAxisDependency() {
        return dependency;
    }

    /** A tenth of the range below the data, except that a range starting at zero stays there. */
    @Override
    protected float lowerEnd(float dataMin, float dataMax) {
        // MPAndroidChart's YAxis subtracts its bottom space from a zero minimum too.
        return dataMin == 0f ? 0f : dataMin - space(dataMin, dataMax);
    }

    @Override
    protected float upperEnd(float dataMin, float dataMax) {
        return dataMax + space(dataMin, dataMax);
    }

    private static float space(float dataMin, float dataMax) {
        float range = dataMax - dataMin;
        return (range == 0f ? Math.max(Math.abs(dataMax), 1f) : range) / 10f;
    }
}
