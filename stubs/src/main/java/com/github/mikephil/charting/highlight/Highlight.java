// Stand-in for MPAndroidChart's Highlight (com.github.mikephil.charting.highlight), which no
// registry here serves: which entry of which data set is selected, and which part of a stacked bar.
package com.github.mikephil.charting.highlight;

public class Highlight {

    private final float x;
    private final float y;
    private final int dataSetIndex;
    private final int stackIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        this(x, y, dataSetIndex, -1);
    }

    public Highlight(float x, float y, int dataSetIndex, int stackIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
        this.stackIndex = stackIndex;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }

    /** The selected part of a stacked bar, or -1 for the whole entry. */
    public int getStackIndex() {
        return stackIndex;
    }

    @Override
    public String toString() {
        return "Highlight, x: " + x + ", y: " + y + ", dataSetIndex: " + dataSetIndex
                + ", stackIndex: " + stackIndex;
    }
}
