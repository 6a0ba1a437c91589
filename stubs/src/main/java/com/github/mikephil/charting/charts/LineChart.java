// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting.charts), which no registry
// here serves: each data set drawn as a line through its entries with a circle on each; a tap
// selects the entry nearest to it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Draws each data set as straight segments through its entries in list order, then a filled circle
 * and the entry's icon at each point; a tap selects the in-view entry with the smallest squared
 * pixel distance. The circles here are plain discs, unlike MPAndroidChart's LineDataSet, which
 * draws a hole in each circle by default.
 */
public class LineChart extends Chart<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (ILineDataSet set : data.getDataSets()) {
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float px = xToPx(e.getX());
                float py = yToPx(e.getY(), set.getAxisDependency());
                if (i == 0) {
                    path.moveTo(px, py);
                } else {
                    path.lineTo(px, py);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            paint.setColor(set.getColor(0));
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getCircleColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float px = xToPx(e.getX());
                float py = yToPx(e.getY(), set.getAxisDependency());
                canvas.drawCircle(px, py, dp(set.getCircleRadius()), paint);
                drawIcon(canvas, set, e, px, py);
            }
        }
    }

    @Override
    protected void drawValues(Canvas canvas) {
        for (ILineDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (isInView(e.getX())) {
                    drawValue(canvas, set, e.getY(), xToPx(e.getX()),
                            yToPx(e.getY(), set.getAxisDependency()) - dp(set.getCircleRadius()) - dp(3));
                }
            }
        }
    }

    /** Lines across the chart through the selected entry. */
    @Override
    protected void drawHighlight(Canvas canvas, Highlight h, Entry e) {
        ILineDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
        float[] pos = getMarkerPosition(h, e);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1));
        paint.setColor(set.getHighLightColor());
        canvas.drawLine(pos[0], content.top, pos[0], content.bottom, paint);
        canvas.drawLine(content.left, pos[1], content.right, pos[1], paint);
    }

    /** The entry whose point lies nearest to the tap. */
    @Override
    protected Highlight getHighlightByTouch(float px, float py) {
        Highlight nearest = null;
        float best = Float.MAX_VALUE;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (!isInView(e.getX())) {
                    continue;
                }
                float dx = xToPx(e.getX()) - px;
                float dy = yToPx(e.getY(), set.getAxisDependency()) - py;
                float distance = dx * dx + dy * dy;
                if (distance < best) {
                    best = distance;
                    nearest = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return nearest;
    }

    @Override
    protected float[] getMarkerPosition(Highlight h, Entry e) {
        ILineDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
        return new float[]{xToPx(e.getX()), yToPx(e.getY(), set.getAxisDependency())};
    }
}
