/*
 * Keeps one app-wide loading dialog in a static field: showLoader replaces any visible one with a
 * fresh dialog bound to the given activity, hideLoader dismisses it, and isShowing reports whether
 * it is on screen.
 */
package com.projects.ayurythm.activities.market.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;

import com.projects.ayurythm.R;

public class CustomDialog {
    /**
     * Shared by every caller and left set after dismissal; because it is public, null means
     * showLoader has not run yet or a caller cleared it.
     */
    public static Dialog loadDialog;

    private CustomDialog() {
        throw new IllegalStateException("Utility class");
    }

    public static void hideLoader() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    public static boolean isShowing() {
        return loadDialog != null && loadDialog.isShowing();
    }

    public static void showLoader(Activity activity) {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
        loadDialog = new Dialog(activity, R.style.TransparentDialogTheme);
        loadDialog.setContentView(R.layout.dialog_loader);
        loadDialog.setCanceledOnTouchOutside(false);
        loadDialog.setCancelable(true);
        // Returning true for the back key consumes it, so back presses do not cancel the loader
        // even though it is cancelable; other keys fall through.
        loadDialog.setOnKeyListener((dialog, keyCode, event) -> (keyCode == KeyEvent.KEYCODE_BACK));
        if (!loadDialog.isShowing()) {
            loadDialog.show();
        }
    }
}
