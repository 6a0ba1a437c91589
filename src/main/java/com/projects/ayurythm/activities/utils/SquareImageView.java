/*
 * Image view that measures its height against the same constraint as its width, so a fixed or
 * match_parent width yields a square.
 */
package com.projects.ayurythm.activities.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {
    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context,
                           AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec twice means a width of exactly 300 px also requests a height of
        // exactly 300 px.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
