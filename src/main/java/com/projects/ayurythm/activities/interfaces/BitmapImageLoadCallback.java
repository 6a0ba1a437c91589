/*
 * Single-method callback that hands back a Bitmap once loading finishes.
 */
package com.projects.ayurythm.activities.interfaces;

import android.graphics.Bitmap;

public interface BitmapImageLoadCallback
{
    void onBitmapLoadFinished(Bitmap bitmap);
}
