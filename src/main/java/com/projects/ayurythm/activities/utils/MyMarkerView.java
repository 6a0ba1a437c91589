package com.projects.ayurythm.activities.utils;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.projects.ayurythm.R;

/**
 * The marker a chart shows over the selected point: the point's value as a whole number in the
 * layout's tvContent (SpO2 readings are whole percentages).
 */
public class MyMarkerView extends MarkerView {
    private final TextView tvContent;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The cast truncates toward zero rather than rounding: 97.8 shows as 97.
        tvContent.setText(String.valueOf((int) e.getY()));
        // The text is set before super, which measures and lays out the marker, so its size fits
        // the new text.
        super.refreshContent(e, highlight);
    }
}
