// Stand-in for MPAndroidChart's ILineDataSet (com.github.mikephil.charting.interfaces.datasets),
// which no registry here serves: a data set drawn as a line with circles on its points.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends IDataSet<Entry> {

    float getLineWidth();

    float getCircleRadius();

    int getCircleColor();
}
