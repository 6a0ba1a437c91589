// Stand-in for MPAndroidChart's IndexAxisValueFormatter (com.github.mikephil.charting.formatter),
// which no registry here serves: labels an axis value i with the i-th string of a list.
package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IndexAxisValueFormatter extends ValueFormatter {

    private final List<String> values;

    public IndexAxisValueFormatter(Collection<String> values) {
        this.values = new ArrayList<>(values);
    }

    /** The string at the rounded value, or "" when there is none. */
    @Override
    public String getFormattedValue(float value) {
        // MPAndroidChart gives "" for fractional values; this rounds them.
        int index = Math.round(value);
        return index >= 0 && index < values.size() ? values.get(index) : "";
    }
}
