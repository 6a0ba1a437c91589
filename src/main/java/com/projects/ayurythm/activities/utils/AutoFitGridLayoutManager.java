/*
 * Grid layout manager that picks its column count from the space available. A target column width
 * in pixels is stored. At the next layout pass the usable width (or height, for horizontal grids)
 * is divided by it, and the quotient becomes the span count. The flag mColumnWidthChanged limits
 * that recalculation to passes that follow a new column width.
 */
package com.projects.ayurythm.activities.utils;

import android.content.Context;
import android.util.TypedValue;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class AutoFitGridLayoutManager extends GridLayoutManager {

    private int mColumnWidth;
    private boolean mColumnWidthChanged = true;

    public AutoFitGridLayoutManager(Context context, int columnWidth) {
        // Starts with one span; the real count is set in the first onLayoutChildren.
        super(context , 1);
        setColumnWidth(checkedColumnWidth(context, columnWidth));
    }

    public AutoFitGridLayoutManager(Context context, int columnWidth, int orientation, boolean reverseLayout) {
        super(context, 1, orientation, reverseLayout);
        setColumnWidth(checkedColumnWidth(context, columnWidth));
    }

    private int checkedColumnWidth(Context context, int columnWidth) {
        if (columnWidth <= 0) {
            // A width of zero or less falls back to 48dp, for example 96 px at density 2.0.
            columnWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,context.getResources().getDisplayMetrics());
        }
        return columnWidth;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Runs once after each change to the column width, not on every layout pass.
        if (mColumnWidthChanged && mColumnWidth > 0) {
            int totalSpace;
            if (getOrientation() == RecyclerView.VERTICAL) {
                totalSpace = getWidth() - getPaddingRight() - getPaddingLeft();
            } else {
                totalSpace = getHeight() - getPaddingTop() - getPaddingBottom();
            }
            // Integer division rounds down, for example (1080 - 32 padding) / 96 = 10 spans.
            // max(1, …) keeps at least one span when the space is narrower than one column.
            int spanCount = Math.max(1, totalSpace / mColumnWidth);
            try {
                setSpanCount(spanCount);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mColumnWidthChanged = false;
        }
        super.onLayoutChildren(recycler, state);
    }

    public void setColumnWidth(int columnWidth) {
        // Zero, negative or unchanged widths are ignored, so they never trigger a recount.
        if (columnWidth > 0 && columnWidth != mColumnWidth) {
            mColumnWidth = columnWidth;
            mColumnWidthChanged = true;
        }
    }

}
