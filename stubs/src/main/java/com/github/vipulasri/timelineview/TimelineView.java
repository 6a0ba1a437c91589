// Stand-in for TimelineView (com.github.vipulasri.timelineview), a timeline row view that no
// registry here serves. The app only places it in row layouts (raw_market_order_track,
// raw_gamification_streak_timeline) and calls none of its members, so it draws its plain look:
// a line through the height of the row with a round marker in its middle.
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class TimelineView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TimelineView(Context context) {
        this(context, null);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        // Layout attributes are ignored here; the library's view reads its marker and line styling
        // from them.
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(2 * density);
        canvas.drawLine(cx, 0, cx, cy - radius, paint);
        canvas.drawLine(cx, cy + radius, cx, getHeight(), paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawCircle(cx, cy, Math.min(radius, 10 * density), paint);
    }
}
