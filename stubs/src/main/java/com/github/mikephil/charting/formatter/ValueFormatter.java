// Stand-in for MPAndroidChart's ValueFormatter (com.github.mikephil.charting.formatter), which no
// registry here serves: turns a value into the text drawn for it (axis labels, value labels).
// Subclasses override getFormattedValue.
package com.github.mikephil.charting.formatter;

import java.util.Locale;

public abstract class ValueFormatter {

    /** By default one decimal, such as "97.5". */
    public String getFormattedValue(float value) {
        return String.format(Locale.ENGLISH, "%.1f", value);
    }
}
