// Stand-in for MPAndroidChart's MarkerView (com.github.mikephil.charting.components), which no
// registry here serves: a view inflated from a layout and drawn by the chart at the selected entry.
// Subclasses fill it in refreshContent and may move it with getOffset.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout {

    private Chart<?> chartView;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    public void setChartView(Chart<?> chart) {
        chartView = chart;
    }

    /** Called before each drawing with the selected entry; sizes the view to its content. */
    public void refreshContent(Entry e, Highlight highlight) {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /** Where the view's top left corner lies from the entry: centred above it. */
    public MPPointF getOffset() {
        // The default offset here centres the view above the entry; MPAndroidChart's MarkerView
        // gives (0, 0) unless one is set.
        return new MPPointF(-getWidth() / 2f, -getHeight());
    }

    /** getOffset, moved so that the view stays within the chart. */
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF offset = getOffset();
        MPPointF result = new MPPointF(offset.x, offset.y);
        if (chartView != null) {
            result.x = Math.max(-posX, Math.min(result.x, chartView.getWidth() - posX - getWidth()));
            result.y = Math.max(-posY, Math.min(result.y, chartView.getHeight() - posY - getHeight()));
        }
        return result;
    }

    /** Draws the view with the entry at (posX, posY). */
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        int save = canvas.save();
        canvas.translate(posX + offset.x, posY + offset.y);
        draw(canvas);
        canvas.restoreToCount(save);
    }
}
