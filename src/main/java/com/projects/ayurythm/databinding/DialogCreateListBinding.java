/*
 * Binds the create-list dialog, a ConstraintLayout root holding a LinearLayout bottomsheet and a
 * Button, through the same inflate-then-bind path as the other bindings here. Its ids, bottomsheet
 * and btn_refer_now, match those of the refer-a-friend dialog. Each binding searches only the tree
 * it was given, so the two layouts do not interfere.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class DialogCreateListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomsheet;

  @NonNull
  public final Button btnReferNow;

  private DialogCreateListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomsheet, @NonNull Button btnReferNow) {
    this.rootView = rootView;
    this.bottomsheet = bottomsheet;
    this.btnReferNow = btnReferNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only dialog_create_list is inflated here. Passing parent supplies layout params, and a null
    // parent with attachToParent true fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_create_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bottomsheet;
      LinearLayout bottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheet == null) {
        break missingId;
      }

      // Checked after bottomsheet, so when both views are missing the exception names bottomsheet
      // rather than btn_refer_now.
      id = R.id.btn_refer_now;
      Button btnReferNow = ViewBindings.findChildViewById(rootView, id);
      if (btnReferNow == null) {
        break missingId;
      }

      return new DialogCreateListBinding((ConstraintLayout) rootView, bottomsheet, btnReferNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
