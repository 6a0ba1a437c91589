// Stand-in for MPAndroidChart's BarDataSet (com.github.mikephil.charting.data), which no registry
// here serves: bars, each stack part drawn in the colour of its index.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {

    private String[] stackLabels = new String[0];

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    public void setStackLabels(String[] labels) {
        stackLabels = labels;
    }

    @Override
    public String[] getStackLabels() {
        return stackLabels;
    }
}
