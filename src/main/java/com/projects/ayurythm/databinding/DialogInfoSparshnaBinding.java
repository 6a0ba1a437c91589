/*
 * Binds dialog_info_sparshna, a LinearLayout root with a btnAgree button and a checkShow check
 * box. bind finds both children by id and throws NullPointerException with the missing id's name
 * if either is absent. It then exposes the root a second time as linearTop.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class DialogInfoSparshnaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final CheckBox checkShow;

  /**
   * Refers to the same object as rootView, because bind sets both from the one root view.
   */
  @NonNull
  public final LinearLayout linearTop;

  private DialogInfoSparshnaBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgree,
      @NonNull CheckBox checkShow, @NonNull LinearLayout linearTop) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.checkShow = checkShow;
    this.linearTop = linearTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoSparshnaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoSparshnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_info_sparshna, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoSparshnaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAgree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      // Checked after btnAgree, so a layout missing both reports only btnAgree.
      id = R.id.checkShow;
      CheckBox checkShow = ViewBindings.findChildViewById(rootView, id);
      if (checkShow == null) {
        break missingId;
      }

      // Taken straight from the root instead of by lookup, since findChildViewById searches only
      // below the root. It therefore needs no null check and always equals rootView.
      LinearLayout linearTop = (LinearLayout) rootView;

      return new DialogInfoSparshnaBinding((LinearLayout) rootView, btnAgree, checkShow, linearTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
