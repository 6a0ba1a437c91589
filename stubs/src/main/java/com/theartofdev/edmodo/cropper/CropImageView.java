// Stand-in for the Edmodo image cropper's CropImageView (not served here): shows an image with
// its crop window, the largest centred square, marked (the rest dimmed, thirds drawn when the
// guidelines are ON), and hands back the part of the image inside that window.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    public enum Guidelines {
        ON
    }

    public enum CropShape {
        RECTANGLE
    }

    private final Paint dimPaint = new Paint();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path dimPath = new Path();
    private final RectF window = new RectF();
    private Bitmap bitmap;
    private Guidelines guidelines;
    private CropShape cropShape = CropShape.RECTANGLE;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        dimPaint.setColor(Color.argb(0x99, 0, 0, 0));
        dimPath.setFillType(Path.FillType.EVEN_ODD);
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setGuidelines(Guidelines guidelines) {
        this.guidelines = guidelines;
        invalidate();
    }

    public void setCropShape(CropShape cropShape) {
        this.cropShape = cropShape;
        invalidate();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
    }

    /** The part of the image inside the crop window, or null while no image is shown. */
    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        // In this stub the crop is always the largest centred square of the whole bitmap. In the
        // library's view, the user drags and resizes the crop window before cropping.
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || cropShape != CropShape.RECTANGLE) {
            return;
        }
        RectF shown = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        getImageMatrix().mapRect(shown);
        shown.offset(getPaddingLeft(), getPaddingTop());
        float side = Math.min(shown.width(), shown.height());
        window.set(shown.centerX() - side / 2, shown.centerY() - side / 2, shown.centerX() + side / 2, shown.centerY() + side / 2);
        dimPath.reset();
        dimPath.addRect(shown, Path.Direction.CW);
        dimPath.addRect(window, Path.Direction.CW);
        canvas.drawPath(dimPath, dimPaint);
        canvas.drawRect(window, linePaint);
        if (guidelines == Guidelines.ON) {
            for (int i = 1; i < 3; i++) {
                float x = window.left + side * i / 3, y = window.top + side * i / 3;
                canvas.drawLine(x, window.top, x, window.bottom, linePaint);
                canvas.drawLine(window.left, y, window.right, y, linePaint);
            }
        }
    }
}
