// Stand-in for MPAndroidChart's IDataSet (com.github.mikephil.charting.interfaces.datasets), which
// no registry here serves: what a chart reads from one data set to draw it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public interface IDataSet<T extends Entry> {

    int getEntryCount();

    T getEntryForIndex(int index);

    boolean addEntry(T e);

    void calcMinMax();

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    String getLabel();

    /** The colour at index, repeating the list when it is shorter. */
    int getColor(int index);

    int getHighLightColor();

    YAxis.AxisDependency getAxisDependency();

    float getValueTextSize();

    boolean isDrawIconsEnabled();

    ValueFormatter getValueFormatter();

    void setValueFormatter(ValueFormatter f);
}
