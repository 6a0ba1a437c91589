/*
 * Builds a non-cancelable spinner ProgressDialog with the given message but does not show it.
 */
package com.projects.ayurythm.activities.helpers;

import android.app.ProgressDialog;
import android.content.Context;

public class ProgressBarHelper
{
    public static ProgressDialog setUpProgressBar(ProgressDialog progressDialog, Context context, String progressDialogMessage)
    {
        // The incoming dialog is discarded, so callers must use the returned one.
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(progressDialogMessage);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        return progressDialog;
    }
}
