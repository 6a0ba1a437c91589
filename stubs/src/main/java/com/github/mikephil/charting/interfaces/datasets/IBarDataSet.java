// Stand-in for MPAndroidChart's IBarDataSet (com.github.mikephil.charting.interfaces.datasets),
// which no registry here serves: a data set drawn as (stacked) bars.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {

    /** The names of the stack parts, bottom first, for the legend; empty when unnamed. */
    String[] getStackLabels();
}
