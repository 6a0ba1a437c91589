/*
 * Turns a buffer of packed ARGB ints into a PNG file on its own thread. The constructor only
 * stores the pixels, size and target folder; run builds a width by height ARGB_8888 bitmap from
 * the buffer, bumps the shared GlobalParams.imageCount and names the file Image_ followed by the
 * new count, writes it, then frees the bitmap.
 */
package com.projects.ayurythm.activities.sparshnaUtils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SaveImageLocally extends Thread {
    private static final String TAG ="SaveImageLocally";
    private int[] mRgbBuffer;
    private File parentFolder;
    private int height;
    private int width;
    public SaveImageLocally(int width, int height, int[] rgbBuffer, File parentFolder) {
        mRgbBuffer = rgbBuffer;
        this.parentFolder=parentFolder;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        try {

            final Bitmap mBitmap = Bitmap.createBitmap (width, height, Bitmap.Config.ARGB_8888);
            // The buffer needs at least width*height ints; a stride equal to width means rows are
            // read back to back with no padding.
            mBitmap.setPixels(mRgbBuffer, 0, width, 0, 0, width, height);

            GlobalParams.imageCount++;
            File file = new File(parentFolder,"Image_"+GlobalParams.imageCount+".png");

            try (FileOutputStream out = new FileOutputStream(file)) {
                mBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                // PNG is a lossless format, the compression factor (100) is ignored
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Frees the bitmap's pixel memory once written; any failure is only printed, so the
            // thread ends without a file.
            mBitmap.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
