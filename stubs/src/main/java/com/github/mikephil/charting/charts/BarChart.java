// Stand-in for MPAndroidChart's BarChart (com.github.mikephil.charting.charts), which no registry
// here serves: each entry drawn as a bar whose stacked values are coloured by their index; a tap
// selects the nearest bar and the stack part under it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends Chart<BarData> {

    /** The width of a bar, in x units. */
    private static final float BAR_WIDTH = 0.85f;

    private boolean fitBars;
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private boolean highlightFullBar;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Widens the x range by half a bar on each side so that the outer bars show whole. */
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
        notifyDataSetChanged();
    }

    /** Whether a grey bar fills the height behind each bar. */
    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    /** Whether a bar's value is written above it, rather than each stack part's inside that part. */
    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    /** Whether a tap selects the whole bar, rather than the stack part under it. */
    public void setHighlightFullBarEnabled(boolean enabled) {
        highlightFullBar = enabled;
    }

    @Override
    protected float getXPadding() {
        return fitBars ? BAR_WIDTH / 2f : 0f;
    }

    private static float[] values(BarEntry e) {
        return e.getYVals() != null ? e.getYVals() : new float[]{e.getY()};
    }

    /** The y ranges of the stack parts, bottom first: positive ones upward from zero, negative ones downward. */
    private static float[][] stackRanges(BarEntry e) {
        float[] vals = values(e);
        float[][] ranges = new float[vals.length][];
        float pos = 0f, neg = 0f;
        for (int i = 0; i < vals.length; i++) {
            if (vals[i] >= 0) {
                ranges[i] = new float[]{pos, pos + vals[i]};
                pos += vals[i];
            } else {
                ranges[i] = new float[]{neg + vals[i], neg};
                neg += vals[i];
            }
        }
        return ranges;
    }

    @Override
    protected void drawData(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                // The bar width is fixed at 0.85, MPAndroidChart's default; a width set on the
                // BarData is not read.
                float left = xToPx(e.getX() - BAR_WIDTH / 2f);
                float right = xToPx(e.getX() + BAR_WIDTH / 2f);
                if (drawBarShadow) {
                    paint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(left, content.top, right, content.bottom, paint);
                }
                float[][] ranges = stackRanges(e);
                for (int k = 0; k < ranges.length; k++) {
                    paint.setColor(set.getColor(k));
                    canvas.drawRect(left, yToPx(ranges[k][1], set.getAxisDependency()), right,
                            yToPx(ranges[k][0], set.getAxisDependency()), paint);
                }
                drawIcon(canvas, set, e, xToPx(e.getX()), yToPx(e.getY(), set.getAxisDependency()));
            }
        }
    }

    @Override
    protected void drawValues(Canvas canvas) {
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                if (!isInView(e.getX())) {
                    continue;
                }
                float px = xToPx(e.getX());
                if (drawValueAboveBar) {
                    drawValue(canvas, set, e.getY(), px,
                            yToPx(e.getHighestY(), set.getAxisDependency()) - dp(3));
                    continue;
                }
                float[] vals = values(e);
                float[][] ranges = stackRanges(e);
                for (int k = 0; k < ranges.length; k++) {
                    float middle = (yToPx(ranges[k][0], set.getAxisDependency())
                            + yToPx(ranges[k][1], set.getAxisDependency())) / 2f;
                    drawValue(canvas, set, vals[k], px, middle + dp(set.getValueTextSize()) / 3f);
                }
            }
        }
    }

    /** A dark veil over the selected bar, or over the selected stack part. */
    @Override
    protected void drawHighlight(Canvas canvas, Highlight h, Entry e) {
        IBarDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
        float[][] ranges = stackRanges((BarEntry) e);
        float low = e.getLowestY(), high = e.getHighestY();
        if (h.getStackIndex() >= 0 && h.getStackIndex() < ranges.length) {
            low = ranges[h.getStackIndex()][0];
            high = ranges[h.getStackIndex()][1];
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        paint.setAlpha(120);
        canvas.drawRect(xToPx(e.getX() - BAR_WIDTH / 2f), yToPx(high, set.getAxisDependency()),
                xToPx(e.getX() + BAR_WIDTH / 2f), yToPx(low, set.getAxisDependency()), paint);
        paint.setAlpha(255);
    }

    /** The bar nearest along x; the stack part is the one at the tap's height, if any. */
    @Override
    protected Highlight getHighlightByTouch(float px, float py) {
        float x = pxToX(px);
        BarEntry nearest = null;
        int nearestSet = -1;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IBarDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                if (nearest == null || Math.abs(e.getX() - x) < Math.abs(nearest.getX() - x)) {
                    nearest = e;
                    nearestSet = s;
                }
            }
        }
        if (nearest == null) {
            return null;
        }
        int stack = -1;
        if (!highlightFullBar) {
            float y = pxToY(py, data.getDataSetByIndex(nearestSet).getAxisDependency());
            float[][] ranges = stackRanges(nearest);
            for (int k = 0; k < ranges.length; k++) {
                if (y >= ranges[k][0] && y <= ranges[k][1]) {
                    stack = k;
                }
            }
        }
        return new Highlight(nearest.getX(), nearest.getY(), nearestSet, stack);
    }

    /** The top of the selected stack part, or of the bar. */
    @Override
    protected float[] getMarkerPosition(Highlight h, Entry e) {
        IBarDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
        float[][] ranges = stackRanges((BarEntry) e);
        float top = h.getStackIndex() >= 0 && h.getStackIndex() < ranges.length
                ? ranges[h.getStackIndex()][1] : e.getHighestY();
        return new float[]{xToPx(e.getX()), yToPx(top, set.getAxisDependency())};
    }
}
