// Stand-in for MPAndroidChart's ChartData (com.github.mikephil.charting.data), which no registry
// here serves: the data sets of one chart, with their joint x and y ranges.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {

    private final List<T> dataSets;

    protected ChartData(List<T> dataSets) {
        this.dataSets = dataSets == null ? new ArrayList<>() : dataSets;
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    /** The set at index, or null when there is none. */
    public T getDataSetByIndex(int index) {
        return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null;
    }

    public void addDataSet(T set) {
        if (set != null) {
            dataSets.add(set);
        }
    }

    /** Adds e to the set at dataSetIndex; nothing happens when there is no such set. */
    @SuppressWarnings("unchecked")
    public void addEntry(Entry e, int dataSetIndex) {
        T set = getDataSetByIndex(dataSetIndex);
        if (set != null) {
            ((IDataSet<Entry>) set).addEntry(e);
        }
    }

    /** The number of entries of all sets together. */
    public int getEntryCount() {
        int count = 0;
        for (T set : dataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    /** Gives every set this formatter for the values drawn at its entries. */
    public void setValueFormatter(ValueFormatter f) {
        for (T set : dataSets) {
            set.setValueFormatter(f);
        }
    }

    /** Recomputes each set's ranges after its entries changed. */
    public void notifyDataChanged() {
        for (T set : dataSets) {
            set.calcMinMax();
        }
    }

    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (T set : dataSets) {
            if (set.getEntryCount() > 0) {
                min = Math.min(min, set.getXMin());
            }
        }
        return min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (T set : dataSets) {
            if (set.getEntryCount() > 0) {
                max = Math.max(max, set.getXMax());
            }
        }
        return max;
    }

    /** The lowest y of the sets drawn against the axis; Float.MAX_VALUE when none has entries. */
    public float getYMin(YAxis.AxisDependency axis) {
        // With no set on this axis, MPAndroidChart gives the other axis's minimum; this stays
        // Float.MAX_VALUE.
        float min = Float.MAX_VALUE;
        for (T set : dataSets) {
            if (set.getEntryCount() > 0 && set.getAxisDependency() == axis) {
                min = Math.min(min, set.getYMin());
            }
        }
        return min;
    }

    public float getYMax(YAxis.AxisDependency axis) {
        // With no set on this axis, MPAndroidChart gives the other axis's maximum; this stays
        // -Float.MAX_VALUE.
        float max = -Float.MAX_VALUE;
        for (T set : dataSets) {
            if (set.getEntryCount() > 0 && set.getAxisDependency() == axis) {
                max = Math.max(max, set.getYMax());
            }
        }
        return max;
    }
}
