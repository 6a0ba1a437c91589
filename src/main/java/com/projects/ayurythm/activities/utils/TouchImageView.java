/*
 * Displays a drawable through a single image matrix that this class rebuilds. fitImage resets the
 * matrix to a centred fit at zoom 1 whenever the drawable or the size changes; zoomBy scales it
 * around a focus point for pinches and double taps; drags translate it. After every zoom or drag,
 * keepImageInView clamps the mapped image bounds against the padded content area. onTouchEvent
 * feeds both gesture detectors, then stops the parent from intercepting only while mZoom is above
 * 1.
 */
package com.projects.ayurythm.activities.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that shows its image fitted and centred, zooms it with a pinch (up to four times)
 * or a double tap (twice, and back), and pans it with a drag while it is zoomed. While zoomed it
 * keeps the touches from the scrolling parent.
 */
public class TouchImageView extends AppCompatImageView {
    /**
     * Zoom bounds are relative to the fitted size: 1 is the whole image fitted, so 4 means four
     * times that.
     */
    private static final float MAX_ZOOM = 4f;
    private static final float DOUBLE_TAP_ZOOM = 2f;

    private Matrix mMatrix;
    /**
     * Current zoom relative to the fit, kept within 1 to MAX_ZOOM by zoomBy and reset to 1 by
     * fitImage; a value above 1 enables panning and blocks parent interception.
     */
    private float mZoom = 1f;
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;

    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mMatrix = new Matrix();
        // The MATRIX scale type makes ImageView draw with the matrix passed to setImageMatrix
        // instead of its own fitting.
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Toggle: any zoom above the fit, from a pinch or an earlier double tap, returns
                // to the fit; at the fit, zooms to 2 around the tap.
                if (mZoom > 1f) {
                    fitImage();
                } else {
                    zoomBy(DOUBLE_TAP_ZOOM, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Skipped during a pinch so that two-finger scaling does not also drag; the
                // distances are the previous position minus the current one, hence the negation.
                if (mZoom > 1f && !mScaleDetector.isInProgress()) {
                    mMatrix.postTranslate(-distanceX, -distanceY);
                    keepImageInView();
                }
                return true;
            }
        });
        // Before layout the width is 0, so this only resets the matrix; onSizeChanged fits again
        // once the view has a size.
        fitImage();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The super constructor sets the layout's image before init has run.
        if (mMatrix != null) {
            fitImage();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        if (getParent() != null) {
            // At zoom 1 the parent can still take the gesture, for example to scroll; while
            // zoomed, drags stay here for panning.
            getParent().requestDisallowInterceptTouchEvent(mZoom > 1f);
        }
        return true;
    }

    /**
     * Shows the whole image, as large as fits, centred; this is zoom 1.
     */
    private void fitImage() {
        Drawable drawable = getDrawable();
        // ImageView draws the drawable offset by the padding, so all the matrix math works in the
        // padded content area.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        mZoom = 1f;
        mMatrix.reset();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0
                && width > 0 && height > 0) {
            // Example: a 1000x500 image in a 400x400 area gives scale min(0.4, 0.8) = 0.4, a
            // 400x200 image, offset (0, 100).
            float scale = Math.min((float) width / drawable.getIntrinsicWidth(), (float) height / drawable.getIntrinsicHeight());
            mMatrix.postScale(scale, scale);
            mMatrix.postTranslate((width - drawable.getIntrinsicWidth() * scale) / 2f,
                    (height - drawable.getIntrinsicHeight() * scale) / 2f);
        }
        setImageMatrix(mMatrix);
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        // Example: at zoom 3 a pinch factor of 2 asks for 6, which is clamped to 4, so the factor
        // becomes 4/3 and the matrix scales only by the remaining part.
        float zoom = Math.max(1f, Math.min(MAX_ZOOM, mZoom * factor));
        factor = zoom / mZoom;
        mZoom = zoom;
        // The focus arrives in view coordinates; subtracting the padding converts it to the
        // content coordinates the matrix uses.
        mMatrix.postScale(factor, factor, focusX - getPaddingLeft(), focusY - getPaddingTop());
        keepImageInView();
    }

    /**
     * Centres the image along a side where it is smaller than the view, and elsewhere moves it so
     * that no gap opens between its edge and the view's.
     */
    private void keepImageInView() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            setImageMatrix(mMatrix);
            return;
        }
        RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        mMatrix.mapRect(bounds);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        mMatrix.postTranslate(shift(bounds.left, bounds.right, width), shift(bounds.top, bounds.bottom, height));
        setImageMatrix(mMatrix);
    }

    private static float shift(float start, float end, int size) {
        if (end - start <= size) {
            // The image fits along this side, so centre it: width 200 in 400 with start 50 gives
            // 100 - 50 = 50, which moves the start to 100.
            return (size - (end - start)) / 2f - start;
        }
        // Larger than the view but with a gap before it: pull its start back to 0.
        if (start > 0) {
            return -start;
        }
        if (end < size) {
            // Gap after its end: move it so its end meets the view's edge; an end at 350 in 400
            // shifts by 50.
            return size - end;
        }
        return 0;
    }
}
