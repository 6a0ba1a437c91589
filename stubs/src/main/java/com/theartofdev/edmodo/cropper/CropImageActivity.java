// Stand-in for the Edmodo image cropper's CropImageActivity (not served here): asks for an image
// (gallery or camera), shows it in a CropImageView, and its crop button writes the cropped image
// to a file in the cache and returns that file's Uri (CropImage.getActivityResult reads it);
// a failure returns CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE with the error.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    private static final int PICK_IMAGE_REQUEST_CODE = 1;
    private static final int MAX_SIDE = 2048;
    private static final String STATE_SOURCE = "cropper.source";

    private CropImageView cropImageView;
    private Uri source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent options = getIntent();
        CharSequence title = options.getCharSequenceExtra(CropImage.EXTRA_TITLE);
        if (title != null) {
            setTitle(title);
        }
        cropImageView = new CropImageView(this);
        cropImageView.setGuidelines((CropImageView.Guidelines) options.getSerializableExtra(CropImage.EXTRA_GUIDELINES));
        CropImageView.CropShape cropShape = (CropImageView.CropShape) options.getSerializableExtra(CropImage.EXTRA_CROP_SHAPE);
        if (cropShape != null) {
            cropImageView.setCropShape(cropShape);
        }
        // In this stub the crop button is a plain button under the image; the library's activity
        // shows crop as an item in its options menu.
        Button cropButton = new Button(this);
        CharSequence buttonTitle = options.getCharSequenceExtra(CropImage.EXTRA_BUTTON_TITLE);
        cropButton.setText(buttonTitle != null ? buttonTitle : getText(android.R.string.ok));
        cropButton.setCompoundDrawablesRelativeWithIntrinsicBounds(options.getIntExtra(CropImage.EXTRA_BUTTON_ICON, 0), 0, 0, 0);
        cropButton.setOnClickListener(v -> crop());

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(cropImageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        layout.addView(cropButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(layout);

        source = savedInstanceState == null ? null : savedInstanceState.getParcelable(STATE_SOURCE);
        if (source != null) {
            show(source);
        } else if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            Intent chooser = Intent.createChooser(pick, title)
                    .putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
            startActivityForResult(chooser, PICK_IMAGE_REQUEST_CODE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(STATE_SOURCE, source);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE_REQUEST_CODE) {
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
        } else if (data.getData() != null) {
            source = data.getData();
            show(source);
        } else {
            // The camera, asked for no file, hands back a small picture in "data".
            Bitmap picture = data.getParcelableExtra("data");
            if (picture != null) {
                cropImageView.setImageBitmap(picture);
            } else {
                finishWithError(new IOException("No image was picked"));
            }
        }
    }

    private void show(Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                throw new IOException("Not an image: " + uri);
            }
            cropImageView.setImageBitmap(bitmap);
        } catch (IOException | SecurityException e) {
            finishWithError(e);
        }
    }

    private void crop() {
        Bitmap cropped = cropImageView.getCroppedImage();
        if (cropped == null) {
            return;
        }
        File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            finishWithError(e);
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_RESULT_URI, Uri.fromFile(file)));
        finish();
    }

    private void finishWithError(Exception error) {
        setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, new Intent().putExtra(CropImage.EXTRA_RESULT_ERROR, error));
        finish();
    }
}
