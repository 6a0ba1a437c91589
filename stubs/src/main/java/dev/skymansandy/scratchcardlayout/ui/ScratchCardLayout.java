// Stand-in for the ScratchCardLayout library's view (not served here): a FrameLayout whose
// children lie under a grey cover; dragging a finger over it scratches the cover away, reports
// the uncovered share to its ScratchListener, and revealScratch() removes what is left of it.
package dev.skymansandy.scratchcardlayout.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import dev.skymansandy.scratchcardlayout.listener.ScratchListener;

/**
 * The cover is always the fixed grey colour, and the brush is a round CLEAR stroke 40 dp wide
 * drawn in an offscreen layer; the constructor passes attrs only to FrameLayout and reads no
 * values from them. Progress is counted on a grid of 8 dp cells that is rebuilt and emptied on
 * every size change. A cell counts once a point sampled along the stroke lies within 20 dp of the
 * cell's centre. A whole-number percentage is reported only when the count grows, so the cover is
 * dropped on its own only when every cell is scratched. When scratchEnabled is false, touches are
 * still swallowed.
 */
public class ScratchCardLayout extends FrameLayout {

    private static final int COVER_COLOR = Color.rgb(0xB0, 0xB0, 0xB0);

    private final Paint coverPaint = new Paint();
    private final Paint brushPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path scratchPath = new Path();
    private final float brushRadius;
    private final float cellSize;
    private boolean[] scratchedCells = new boolean[0];
    private int columns, rows, scratchedCount;
    private float lastX, lastY;
    private boolean scratchEnabled = true, started, revealed;
    private ScratchListener listener;

    public ScratchCardLayout(Context context) {
        this(context, null);
    }

    public ScratchCardLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScratchCardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        brushRadius = 20 * density;
        cellSize = 8 * density;
        coverPaint.setColor(COVER_COLOR);
        brushPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        brushPaint.setStyle(Paint.Style.STROKE);
        brushPaint.setStrokeWidth(2 * brushRadius);
        brushPaint.setStrokeCap(Paint.Cap.ROUND);
        brushPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setScratchListener(ScratchListener listener) {
        this.listener = listener;
    }

    public void setScratchEnabled(boolean enabled) {
        scratchEnabled = enabled;
    }

    /** Removes the whole cover, so that everything beneath shows. */
    public void revealScratch() {
        if (revealed) {
            return;
        }
        revealed = true;
        invalidate();
        if (listener != null) {
            listener.onScratchComplete();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        columns = Math.max(1, (int) Math.ceil(w / cellSize));
        rows = Math.max(1, (int) Math.ceil(h / cellSize));
        scratchedCells = new boolean[columns * rows];
        scratchedCount = 0;
        scratchPath.reset();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (revealed) {
            return;
        }
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawRect(0, 0, getWidth(), getHeight(), coverPaint);
        canvas.drawPath(scratchPath, brushPaint);
        canvas.restoreToCount(layer);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While covered, touches scratch the cover instead of reaching the children beneath.
        return !revealed || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (revealed) {
            return super.onTouchEvent(event);
        }
        if (!scratchEnabled) {
            return true;
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (!started) {
                    started = true;
                    if (listener != null) {
                        listener.onScratchStarted();
                    }
                }
                scratchPath.moveTo(x, y);
                scratchPath.lineTo(x, y);
                scratch(x, y, x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                scratchPath.lineTo(x, y);
                scratch(lastX, lastY, x, y);
                break;
            default:
                return true;
        }
        lastX = x;
        lastY = y;
        return true;
    }

    /** Marks the cells the brush passed over from (x0, y0) to (x1, y1) and reports the progress. */
    private void scratch(float x0, float y0, float x1, float y1) {
        int before = scratchedCount;
        float length = (float) Math.hypot(x1 - x0, y1 - y0);
        int steps = Math.max(1, (int) Math.ceil(length / cellSize));
        for (int i = 0; i <= steps; i++) {
            markAround(x0 + (x1 - x0) * i / steps, y0 + (y1 - y0) * i / steps);
        }
        invalidate();
        if (scratchedCount == before) {
            return;
        }
        int percent = scratchedCount * 100 / scratchedCells.length;
        if (listener != null) {
            listener.onScratchProgress(this, percent);
        }
        if (percent >= 100) {
            revealScratch();
        }
    }

    private void markAround(float x, float y) {
        int c0 = Math.max(0, (int) ((x - brushRadius) / cellSize));
        int c1 = Math.min(columns - 1, (int) ((x + brushRadius) / cellSize));
        int r0 = Math.max(0, (int) ((y - brushRadius) / cellSize));
        int r1 = Math.min(rows - 1, (int) ((y + brushRadius) / cellSize));
        for (int r = r0; r <= r1; r++) {
            for (int c = c0; c <= c1; c++) {
                float cx = (c + 0.5f) * cellSize, cy = (r + 0.5f) * cellSize;
                if (!scratchedCells[r * columns + c] && Math.hypot(cx - x, cy - y) <= brushRadius) {
                    scratchedCells[r * columns + c] = true;
                    scratchedCount++;
                }
            }
        }
    }
}
