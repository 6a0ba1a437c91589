/*
 * Loads an image file off the main thread and hands a Bitmap to a callback. doInBackground reads
 * the EXIF orientation and decodes only the file's bounds. From those it picks a subsample factor,
 * decodes at that reduced size and rotates the image upright. It then scales the result to the
 * requested Size. onPostExecute passes the result, null when the path was null, to the callback on
 * the main thread.
 */
package com.projects.ayurythm.activities.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.AsyncTask;
import android.util.Size;

import com.projects.ayurythm.activities.interfaces.BitmapImageLoadCallback;

import java.io.IOException;

public class BitmapImageLoader extends AsyncTask<String, Void, Bitmap> {

    private Size size;
    private BitmapImageLoadCallback mBitmapImageLoadCallback;

    public BitmapImageLoader(Size size, BitmapImageLoadCallback mBitmapImageLoadCallback) {
        this.size = size;
        this.mBitmapImageLoadCallback = mBitmapImageLoadCallback;
    }

    @Override
    protected Bitmap doInBackground(String... filePath) {
        ExifInterface ei = null;
        Bitmap bitmap = null;
        // Only the first path argument is used.
        String finalFilePath = filePath[0];
        if (finalFilePath != null) {
            try {
                // If EXIF cannot be read, ei stays null and the orientation below falls back to
                // undefined, meaning no rotation.
                ei = new ExifInterface(finalFilePath);
            } catch (IOException e) {
                e.printStackTrace();
            }
            int orientation = ei != null ? ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED) : ExifInterface.ORIENTATION_UNDEFINED;
            float rotationAngle = 0;
            // Only the three pure rotations change the angle; mirrored and other orientations are
            // drawn unrotated.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotationAngle = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotationAngle = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotationAngle = 270;
                    break;
            }
            // Read target and picture sizes
            int targetW = size.getWidth();
            int targetH = size.getHeight();
            BitmapFactory.Options bmOptions = new BitmapFactory.Options();
            bmOptions.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, only outWidth and outHeight are filled in and no pixel
            // memory is allocated.
            BitmapFactory.decodeFile(finalFilePath, bmOptions);
            int photoW = bmOptions.outWidth;
            int photoH = bmOptions.outHeight;
            // Figure out which way needs to be reduced less
            int scaleFactor = Math.min(photoW / targetW, photoH / targetH);
            // Set bitmap options to scale the image decode target
            bmOptions.inJustDecodeBounds = false;
            bmOptions.inSampleSize = scaleFactor;
            bmOptions.inPurgeable = true;
            // Decode the file into a Bitmap
            Bitmap originalBitmap = BitmapFactory.decodeFile(finalFilePath, bmOptions);
            Matrix matrix = new Matrix();
            matrix.postRotate(rotationAngle);
            // Applies the EXIF rotation with filtering; for 90 or 270 degrees the width and height
            // swap.
            Bitmap rotatedBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);
            // The scaled result is taken from the rotated bitmap and stretched to exactly the
            // target size, ignoring aspect ratio.
            bitmap = Bitmap.createScaledBitmap(rotatedBitmap, size.getWidth(), size.getHeight(), false);
            originalBitmap.recycle();
            rotatedBitmap.recycle();
        }
        return bitmap;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // Runs on the main thread, so the callback may touch views directly.
        mBitmapImageLoadCallback.onBitmapLoadFinished(bitmap);
    }
}
