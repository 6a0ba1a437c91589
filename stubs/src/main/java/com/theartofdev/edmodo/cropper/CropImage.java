// Stand-in for the Edmodo image cropper's CropImage (not served here): activity() builds the
// request that starts CropImageActivity (pick an image, crop it), and getActivityResult() reads
// the cropped image's Uri, or the error, from what that activity returns.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class CropImage {

    /**
     * 2003 here, while the cropper library uses 203.
     */
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 2003;
    /**
     * Activity.RESULT_FIRST_USER here, while the cropper library uses 204.
     */
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = Activity.RESULT_FIRST_USER;

    static final String EXTRA_GUIDELINES = "cropper.guidelines";
    static final String EXTRA_CROP_SHAPE = "cropper.cropShape";
    static final String EXTRA_TITLE = "cropper.title";
    static final String EXTRA_BUTTON_TITLE = "cropper.buttonTitle";
    static final String EXTRA_BUTTON_ICON = "cropper.buttonIcon";
    static final String EXTRA_RESULT_URI = "cropper.resultUri";
    static final String EXTRA_RESULT_ERROR = "cropper.resultError";

    private CropImage() {
    }

    /** A request to pick an image and crop it, in CropImageActivity. */
    public static ActivityBuilder activity() {
        return new ActivityBuilder();
    }

    /** The result in the data CropImageActivity returned, or null when it returned none. */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) {
            return null;
        }
        return new ActivityResult(data.getParcelableExtra(EXTRA_RESULT_URI),
                (Exception) data.getSerializableExtra(EXTRA_RESULT_ERROR));
    }

    public static final class ActivityBuilder {
        private final Intent options = new Intent();

        private ActivityBuilder() {
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            options.putExtra(EXTRA_GUIDELINES, guidelines);
            return this;
        }

        public ActivityBuilder setActivityTitle(CharSequence title) {
            options.putExtra(EXTRA_TITLE, title);
            return this;
        }

        public ActivityBuilder setCropShape(CropImageView.CropShape cropShape) {
            options.putExtra(EXTRA_CROP_SHAPE, cropShape);
            return this;
        }

        public ActivityBuilder setCropMenuCropButtonTitle(CharSequence title) {
            options.putExtra(EXTRA_BUTTON_TITLE, title);
            return this;
        }

        public ActivityBuilder setCropMenuCropButtonIcon(int drawableRes) {
            options.putExtra(EXTRA_BUTTON_ICON, drawableRes);
            return this;
        }

        /** Starts CropImageActivity; its result comes back with CROP_IMAGE_ACTIVITY_REQUEST_CODE. */
        public void start(Activity activity) {
            Intent intent = new Intent(options).setClass(activity, CropImageActivity.class);
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {
        private final Uri uri;
        private final Exception error;

        ActivityResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        /** The file Uri of the cropped image. */
        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }
}
