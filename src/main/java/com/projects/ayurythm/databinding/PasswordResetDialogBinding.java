/*
 * Binds the password_reset_dialog layout: a LinearLayout root with an OK button, an alert image
 * and two text views. Callers reach it through either inflate overload or by passing an already
 * inflated view to bind. bind checks all four children in a fixed order and only then calls the
 * private constructor, so no field of a returned instance is null.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class PasswordResetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogOkButton;

  @NonNull
  public final ImageView ivAlertImage;

  @NonNull
  public final TextView tvAlertDetail;

  @NonNull
  public final TextView tvPasswordSet;

  private PasswordResetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDialogOkButton, @NonNull ImageView ivAlertImage,
      @NonNull TextView tvAlertDetail, @NonNull TextView tvPasswordSet) {
    this.rootView = rootView;
    this.btnDialogOkButton = btnDialogOkButton;
    this.ivAlertImage = ivAlertImage;
    this.tvAlertDetail = tvAlertDetail;
    this.tvPasswordSet = tvPasswordSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordResetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordResetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so that attachToParent alone controls it; when that flag
    // is true, the parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.password_reset_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordResetDialogBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in place for the error message.
    int id;
    // Four lookups in order: button, image, detail text, password text. If the detail text and the
    // password text are both absent, the chain stops at tv_alert_detail, so only that name reaches
    // the message, and fixing it then reveals the next missing view.
    missingId: {
      id = R.id.btn_dialog_ok_button;
      Button btnDialogOkButton = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogOkButton == null) {
        break missingId;
      }

      id = R.id.iv_alert_image;
      ImageView ivAlertImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAlertImage == null) {
        break missingId;
      }

      id = R.id.tv_alert_detail;
      TextView tvAlertDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertDetail == null) {
        break missingId;
      }

      id = R.id.tv_password_set;
      TextView tvPasswordSet = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordSet == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top view is a LinearLayout.
      return new PasswordResetDialogBinding((LinearLayout) rootView, btnDialogOkButton, ivAlertImage,
          tvAlertDetail, tvPasswordSet);
    }
    // getResourceName turns the numeric id into a package:type/entry string, which is appended to
    // the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
