// Stand-in for MPAndroidChart's Entry (com.github.mikephil.charting.data), which no registry here
// serves: one point of a chart, an x and a y value and an optional icon.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class Entry {

    private final float x;
    private final float y;
    private final Drawable icon;

    public Entry(float x, float y) {
        this(x, y, null);
    }

    public Entry(float x, float y, Drawable icon) {
        this.x = x;
        this.y = y;
        this.icon = icon;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public Drawable getIcon() {
        return icon;
    }

    /** The lowest and highest y this entry reaches (a stacked bar spans more than its sum). */
    public float getLowestY() {
        return y;
    }

    public float getHighestY() {
        return y;
    }

    @Override
    public String toString() {
        return "Entry, x: " + x + " y: " + y;
    }
}
