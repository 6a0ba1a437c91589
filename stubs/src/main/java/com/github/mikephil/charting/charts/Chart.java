// Stand-in for MPAndroidChart's chart base (com.github.mikephil.charting.charts), which no registry
// here serves: a view that holds its data, axes and legend, draws them on a Canvas, scrolls and
// zooms along x, and on a tap selects the nearest entry, tells its listener and shows its marker.
// LineChart and BarChart draw the data themselves.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    private static final ValueFormatter DEFAULT_VALUE_FORMATTER = new ValueFormatter() {
    };

    protected T data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private OnChartValueSelectedListener selectionListener;
    private MarkerView marker;
    protected Highlight highlight;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean drawGridBackground;
    private int maxVisibleValueCount = 100;
    private float extraLeft, extraTop, extraRight, extraBottom;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float zoom = 1f;
    private float viewMinX = -Float.MAX_VALUE;

    /** The area the data is drawn in, in pixels; set on each drawing. */
    protected final RectF content = new RectF();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private final ScaleGestureDetector scaleGestures;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only taps, drags and pinches are handled here: unlike MPAndroidChart, where a double tap
        // zooms in and a drag keeps scrolling after the finger lifts by default, a double tap does
        // not zoom and a fling does not scroll.
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                select(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (!dragEnabled || content.width() <= 0) {
                    return false;
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                viewMinX += dx / content.width() * getVisibleXRange();
                clampViewport();
                invalidate();
                return true;
            }
        });
        scaleGestures = new ScaleGestureDetector(context,
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        if (!scaleEnabled || content.width() <= 0) {
                            return false;
                        }
                        float focusX = pxToX(detector.getFocusX());
                        float full = xAxis.getAxisMaximum() - xAxis.getAxisMinimum();
                        // Zoom is capped at the width of the full x range, so at least one x unit
                        // stays in view (for a range of 10, at most 10 times); MPAndroidChart sets
                        // no such cap on the x scale by default.
                        zoom = Math.max(1f, Math.min(zoom * detector.getScaleFactor(), Math.max(1f, full)));
                        viewMinX = focusX - (detector.getFocusX() - content.left) / content.width()
                                * getVisibleXRange();
                        clampViewport();
                        invalidate();
                        return true;
                    }
                });
    }

    /**
     * The description is kept but never drawn in this stub, unlike MPAndroidChart, which writes
     * its text in a corner of the chart.
     */
    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    private YAxis getAxis(YAxis.AxisDependency dependency) {
        return dependency == YAxis.AxisDependency.RIGHT ? axisRight : axisLeft;
    }

    /** Shows data from scratch: the selection is cleared and the view starts at the lowest x. */
    public void setData(T data) {
        this.data = data;
        highlight = null;
        viewMinX = -Float.MAX_VALUE;
        notifyDataSetChanged();
    }

    public T getData() {
        return data;
    }

    /** Recomputes the axis ranges from the data after it changed. */
    public void notifyDataSetChanged() {
        if (data == null) {
            return;
        }
        calculateRanges();
        invalidate();
    }

    /** The axis ranges from the data and the axis settings; drawing recomputes them too. */
    private void calculateRanges() {
        boolean empty = data.getEntryCount() == 0;
        float xMin = empty ? 0f : data.getXMin();
        float xMax = empty ? 0f : data.getXMax();
        xAxis.calculate(xMin - getXPadding(), xMax + getXPadding());
        calculateYAxis(axisLeft, axisRight);
        calculateYAxis(axisRight, axisLeft);
        clampViewport();
    }

    private void calculateYAxis(YAxis axis, YAxis other) {
        float min = data.getYMin(axis.getAxisDependency());
        float max = data.getYMax(axis.getAxisDependency());
        if (min > max) {
            min = data.getYMin(other.getAxisDependency());
            max = data.getYMax(other.getAxisDependency());
        }
        if (min > max) {
            min = 0f;
            max = 0f;
        }
        axis.calculate(min, max);
    }

    /** Room added on both sides of the data's x range, in x units (half a bar for bar charts). */
    protected float getXPadding() {
        return 0f;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** Room kept free around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
    }

    /** Values are written at the entries only while no more than this many are in view. */
    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /** Whether a pinch zooms; zooming here stretches the x axis only. */
    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    /** Kept for callers: zooming stretches the x axis alone whichever way it is set. */
    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    /** At most this much of the x axis is in view; the rest is reached by dragging. */
    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
        clampViewport();
        invalidate();
    }

    /** Scrolls so that the view starts at xValue, or as near to it as the data allows. */
    public void moveViewTo(float xValue, float yValue, YAxis.AxisDependency axis) {
        // Only xValue is used: yValue and axis are ignored here, unlike MPAndroidChart, which also
        // centres the view on yValue along that axis.
        viewMinX = xValue;
        clampViewport();
        invalidate();
    }

    public float getLowestVisibleX() {
        return viewMinX;
    }

    public float getHighestVisibleX() {
        return viewMinX + getVisibleXRange();
    }

    public float getXChartMin() {
        return xAxis.getAxisMinimum();
    }

    public float getXChartMax() {
        return xAxis.getAxisMaximum();
    }

    public float getYChartMin() {
        return Math.min(axisLeft.getAxisMinimum(), axisRight.getAxisMinimum());
    }

    public float getYChartMax() {
        return Math.max(axisLeft.getAxisMaximum(), axisRight.getAxisMaximum());
    }

    private float getVisibleXRange() {
        float full = xAxis.getAxisMaximum() - xAxis.getAxisMinimum();
        return Math.min(full, Math.min(visibleXRangeMaximum, full / zoom));
    }

    private void clampViewport() {
        float max = xAxis.getAxisMaximum() - getVisibleXRange();
        viewMinX = Math.max(xAxis.getAxisMinimum(), Math.min(viewMinX, max));
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    protected float xToPx(float x) {
        return content.left + (x - viewMinX) / getVisibleXRange() * content.width();
    }

    protected float pxToX(float px) {
        return viewMinX + (px - content.left) / content.width() * getVisibleXRange();
    }

    protected float yToPx(float y, YAxis.AxisDependency dependency) {
        YAxis axis = getAxis(dependency);
        float range = axis.getAxisMaximum() - axis.getAxisMinimum();
        return content.bottom - (y - axis.getAxisMinimum()) / range * content.height();
    }

    protected float pxToY(float py, YAxis.AxisDependency dependency) {
        YAxis axis = getAxis(dependency);
        float range = axis.getAxisMaximum() - axis.getAxisMinimum();
        return axis.getAxisMinimum() + (content.bottom - py) / content.height() * range;
    }

    protected boolean isInView(float x) {
        return x >= viewMinX && x <= getHighestVisibleX();
    }

    /** Whether values are written at the entries: only while few enough are in view. */
    protected boolean shouldDrawValues() {
        int inView = 0;
        for (IDataSet<? extends Entry> set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                if (isInView(set.getEntryForIndex(i).getX())) {
                    inView++;
                }
            }
        }
        return inView <= maxVisibleValueCount;
    }

    protected String formatValue(IDataSet<? extends Entry> set, float value) {
        ValueFormatter f = set.getValueFormatter();
        return (f != null ? f : DEFAULT_VALUE_FORMATTER).getFormattedValue(value);
    }

    /** Writes text centred on x with its baseline at y, in the set's value text size. */
    protected void drawValue(Canvas canvas, IDataSet<? extends Entry> set, float value, float x, float y) {
        textPaint.setTextSize(dp(set.getValueTextSize()));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(formatValue(set, value), x, y, textPaint);
    }

    protected void drawIcon(Canvas canvas, IDataSet<? extends Entry> set, Entry e, float x, float y) {
        Drawable icon = e.getIcon();
        if (set.isDrawIconsEnabled() && icon != null) {
            int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : (int) dp(16);
            int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : (int) dp(16);
            icon.setBounds((int) (x - w / 2f), (int) (y - h / 2f), (int) (x + w / 2f), (int) (y + h / 2f));
            icon.draw(canvas);
        }
    }

    /** Draws every data set inside the content area. */
    protected abstract void drawData(Canvas canvas);

    /** Writes the values at the entries. */
    protected abstract void drawValues(Canvas canvas);

    /** Marks the selected entry. */
    protected abstract void drawHighlight(Canvas canvas, Highlight h, Entry e);

    /** The selection a tap at (px, py) makes, or null when nothing is near. */
    protected abstract Highlight getHighlightByTouch(float px, float py);

    /** Where the marker points for the selected entry, in pixels. */
    protected abstract float[] getMarkerPosition(Highlight h, Entry e);

    /** The entry a selection names, or null when the data no longer holds it. */
    protected Entry getEntryForHighlight(Highlight h) {
        IDataSet<? extends Entry> set = data == null ? null : data.getDataSetByIndex(h.getDataSetIndex());
        if (set == null) {
            return null;
        }
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == h.getX()) {
                return e;
            }
        }
        return null;
    }

    private void select(float px, float py) {
        if (data == null) {
            return;
        }
        Highlight h = content.contains(px, py) ? getHighlightByTouch(px, py) : null;
        Entry e = h == null ? null : getEntryForHighlight(h);
        boolean same = e != null && highlight != null && highlight.getX() == h.getX()
                && highlight.getDataSetIndex() == h.getDataSetIndex()
                && highlight.getStackIndex() == h.getStackIndex();
        if (e == null || same) {
            highlight = null;
            if (selectionListener != null) {
                selectionListener.onNothingSelected();
            }
        } else {
            highlight = h;
            if (selectionListener != null) {
                selectionListener.onValueSelected(e, h);
            }
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) {
            return super.onTouchEvent(event);
        }
        scaleGestures.onTouchEvent(event);
        if (!scaleGestures.isInProgress()) {
            gestures.onTouchEvent(event);
        }
        return true;
    }

    /** One line of the legend: a colour and its label. */
    private static final class LegendEntry {
        final int color;
        final String label;

        LegendEntry(int color, String label) {
            this.color = color;
            this.label = label;
        }
    }

    private List<LegendEntry> getLegendEntries() {
        List<LegendEntry> entries = new ArrayList<>();
        for (IDataSet<? extends Entry> set : data.getDataSets()) {
            String[] stackLabels = set instanceof IBarDataSet ? ((IBarDataSet) set).getStackLabels() : null;
            if (stackLabels != null && stackLabels.length > 0) {
                for (int i = 0; i < stackLabels.length; i++) {
                    entries.add(new LegendEntry(set.getColor(i), stackLabels[i]));
                }
            } else if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                entries.add(new LegendEntry(set.getColor(0), set.getLabel()));
            }
        }
        return entries;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            textPaint.setTextSize(dp(12));
            textPaint.setColor(Color.GRAY);
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        calculateRanges();
        textPaint.setTextSize(dp(10));
        float labelHeight = textPaint.getFontSpacing();
        float pad = dp(5);

        List<LegendEntry> legendEntries = legend.isEnabled() ? getLegendEntries() : new ArrayList<>();
        float legendWidth = 0f, legendHeight = 0f;
        float formSize = dp(legend.getFormSize());
        float legendLine = Math.max(formSize, labelHeight);
        boolean horizontal = legend.getOrientation() == Legend.LegendOrientation.HORIZONTAL;
        for (LegendEntry entry : legendEntries) {
            float w = formSize + dp(legend.getFormToTextSpace()) + textPaint.measureText(entry.label);
            if (horizontal) {
                legendWidth += w + (legendWidth > 0 ? dp(legend.getXEntrySpace()) : 0f);
                legendHeight = legendLine;
            } else {
                legendWidth = Math.max(legendWidth, w);
                legendHeight += legendLine;
            }
        }

        float left = dp(extraLeft) + pad;
        float top = dp(extraTop) + pad;
        float right = getWidth() - dp(extraRight) - pad;
        float bottom = getHeight() - dp(extraBottom) - pad;
        float legendX = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT ? left
                : legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT ? right - legendWidth
                : (left + right - legendWidth) / 2f;
        float legendY = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP ? top
                : legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM ? bottom - legendHeight
                : (top + bottom - legendHeight) / 2f;
        if (!legendEntries.isEmpty() && !legend.isDrawInsideEnabled()) {
            if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
                top += legendHeight + pad;
            } else if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) {
                bottom -= legendHeight + pad;
            } else if (legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT) {
                left += legendWidth + pad;
            } else if (legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) {
                right -= legendWidth + pad;
            }
        }

        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        if (xLabels && xAxis.getPosition() == XAxis.XAxisPosition.TOP) {
            top += labelHeight;
        } else if (xLabels) {
            bottom -= labelHeight;
        }
        if (showsLabels(axisLeft)) {
            left += yLabelWidth(axisLeft) + pad;
        }
        if (showsLabels(axisRight)) {
            right -= yLabelWidth(axisRight) + pad;
        }
        if (showsLabels(axisLeft) || showsLabels(axisRight)) {
            top += labelHeight / 2f;
            bottom -= xLabels && xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? 0f : labelHeight / 2f;
        }
        content.set(left, top, Math.max(left + 1, right), Math.max(top + 1, bottom));

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        drawYAxis(canvas, axisLeft, true);
        drawYAxis(canvas, axisRight, false);
        drawXAxis(canvas, labelHeight);

        int save = canvas.save();
        canvas.clipRect(content);
        drawData(canvas);
        Entry selected = highlight == null ? null : getEntryForHighlight(highlight);
        if (selected != null) {
            drawHighlight(canvas, highlight, selected);
        }
        canvas.restoreToCount(save);
        if (shouldDrawValues()) {
            drawValues(canvas);
        }

        float x = legendX;
        float y = legendY;
        textPaint.setTextSize(dp(10));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.LEFT);
        for (LegendEntry entry : legendEntries) {
            float middle = y + legendLine / 2f;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(entry.color);
            canvas.drawRect(x, middle - formSize / 2f, x + formSize, middle + formSize / 2f, paint);
            float textX = x + formSize + dp(legend.getFormToTextSpace());
            canvas.drawText(entry.label, textX, middle - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
            if (horizontal) {
                x = textX + textPaint.measureText(entry.label) + dp(legend.getXEntrySpace());
            } else {
                y += legendLine;
            }
        }

        if (selected != null && marker != null && isInView(selected.getX())) {
            marker.refreshContent(selected, highlight);
            float[] pos = getMarkerPosition(highlight, selected);
            marker.draw(canvas, pos[0], pos[1]);
        }
    }

    private boolean showsLabels(YAxis axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    private float yLabelWidth(YAxis axis) {
        return Math.max(textPaint.measureText(axis.getFormattedLabel(axis.getAxisMinimum())),
                textPaint.measureText(axis.getFormattedLabel(axis.getAxisMaximum())));
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean atLeft) {
        if (!axis.isEnabled()) {
            return;
        }
        float step = niceStep((axis.getAxisMaximum() - axis.getAxisMinimum())
                / Math.max(1, axis.getLabelCount() - 1));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(atLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
        long first = (long) Math.ceil(axis.getAxisMinimum() / step - 1e-4);
        for (long i = first; i * step <= axis.getAxisMaximum() + step * 1e-4; i++) {
            float value = i * step;
            float py = yToPx(value, axis.getAxisDependency());
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(content.left, py, content.right, py, paint);
            }
            if (axis.isDrawLabelsEnabled()) {
                float px = atLeft ? content.left - dp(5) : content.right + dp(5);
                canvas.drawText(axis.getFormattedLabel(value), px,
                        py - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
            }
        }
        paint.setColor(Color.GRAY);
        float edge = atLeft ? content.left : content.right;
        canvas.drawLine(edge, content.top, edge, content.bottom, paint);
    }

    /** The nearest step of 1, 2 or 5 times a power of ten at or above raw. */
    private static float niceStep(float raw) {
        if (raw <= 0f) {
            return 1f;
        }
        float power = (float) Math.pow(10, Math.floor(Math.log10(raw)));
        float fraction = raw / power;
        return (fraction <= 1f ? 1f : fraction <= 2f ? 2f : fraction <= 5f ? 5f : 10f) * power;
    }

    /** Labels at whole x values, spaced so that they neither outnumber labelCount nor overlap. */
    private void drawXAxis(Canvas canvas, float labelHeight) {
        if (!xAxis.isEnabled()) {
            return;
        }
        float low = getLowestVisibleX();
        float high = getHighestVisibleX();
        float widest = 0f;
        for (int x = (int) Math.ceil(low); x <= high; x++) {
            widest = Math.max(widest, textPaint.measureText(xAxis.getFormattedLabel(x)));
        }
        float unit = content.width() / Math.max(1e-6f, high - low);
        int interval = Math.max(1, Math.round((high - low) / Math.max(1, xAxis.getLabelCount())));
        while (interval * unit < widest + dp(4) && interval < high - low) {
            interval++;
        }
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float baseline = bottom ? content.bottom + labelHeight - textPaint.descent()
                : content.top - textPaint.descent();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int x = (int) Math.ceil(low / interval) * interval; x <= high; x += interval) {
            float px = xToPx(x);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(px, content.top, px, content.bottom, paint);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                String label = xAxis.getFormattedLabel(x);
                float half = textPaint.measureText(label) / 2f;
                canvas.drawText(label, Math.max(half, Math.min(getWidth() - half, px)), baseline, textPaint);
            }
        }
        paint.setColor(Color.GRAY);
        float edge = bottom ? content.bottom : content.top;
        canvas.drawLine(content.left, edge, content.right, edge, paint);
    }
}
