// Stand-in for MPAndroidChart's BarEntry (com.github.mikephil.charting.data), which no registry
// here serves: a bar made of stacked values; its y is their sum.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    private final float[] yVals;

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        this.yVals = vals;
    }

    private static float sum(float[] vals) {
        float s = 0f;
        if (vals != null) {
            for (float v : vals) {
                s += v;
            }
        }
        return s;
    }

    /** The stacked values, bottom first. */
    public float[] getYVals() {
        return yVals;
    }

    @Override
    public float getLowestY() {
        float neg = 0f;
        if (yVals != null) {
            for (float v : yVals) {
                if (v < 0) {
                    neg += v;
                }
            }
        }
        return neg;
    }

    @Override
    public float getHighestY() {
        float pos = 0f;
        if (yVals != null) {
            for (float v : yVals) {
                if (v > 0) {
                    pos += v;
                }
            }
        }
        return pos;
    }
}
