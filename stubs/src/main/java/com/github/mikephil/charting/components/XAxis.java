// Stand-in for MPAndroidChart's XAxis (com.github.mikephil.charting.components), which no registry
// here serves: the horizontal axis, its labels drawn above or below the data.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition position = XAxisPosition.TOP;
    private float spaceMin, spaceMax;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }

    /** Room, in x units, left before the lowest x of the data. */
    public void setSpaceMin(float space) {
        spaceMin = space;
    }

    /** Room, in x units, left after the highest x of the data. */
    public void setSpaceMax(float space) {
        spaceMax = space;
    }

    @Override
    protected float lowerEnd(float dataMin, float dataMax) {
        return dataMin - spaceMin;
    }

    @Override
    protected float upperEnd(float dataMin, float dataMax) {
        return dataMax + spaceMax;
    }
}
