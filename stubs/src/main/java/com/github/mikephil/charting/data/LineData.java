// Stand-in for MPAndroidChart's LineData (com.github.mikephil.charting.data), which no registry
// here serves: the line data sets of a LineChart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineData extends ChartData<ILineDataSet> {

    public LineData() {
        super(null);
    }
}
