/*
 * Draws a solid bar whose width is a percentage of the width the parent offers. set() takes a
 * color and a percent from 0 to 100. It stores them and asks for both a new measure and a redraw,
 * so the width and the color change together.
 */
package com.projects.ayurythm.activities.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class BarViewIdeal extends View {
    private final Paint mPaint = new Paint();
    private float percent = 0;

    public BarViewIdeal(Context context) {
        super(context);
        init();
    }

    public BarViewIdeal(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BarViewIdeal(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPaint(mPaint);
        canvas.drawRect(0, 0, getWidth(), getHeight(), mPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Float math keeps fractions, for example 300 px * (50 / 100f) gives 150 px.
        int measureWidth = (int) (View.MeasureSpec.getSize(widthMeasureSpec) * (percent / 100));
        setMeasuredDimension(measureWidth, heightMeasureSpec);
    }

    public void set(int color, float _percent) {
        // Out-of-range input throws before the paint or percent is touched, so the bar keeps its
        // last state.
        if (_percent < 0 || _percent > 100)
            throw new IllegalArgumentException(
                    "Percent value must range from 0 to 100");

        mPaint.setColor(color);
        percent = _percent;
        // Width depends on percent, so a new measure pass is required; invalidate() then repaints
        // with the new color.
        requestLayout();
        invalidate();
    }
}
