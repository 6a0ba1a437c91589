/*
 * Wraps the trainer info dialog layout so callers reach its agree button, its check box and its
 * root as typed fields. Both inflate overloads end in bind, which can also be given an already
 * inflated root; bind resolves each required child once and throws if one is absent.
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

public final class DialogInfoTrainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final CheckBox checkShow;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root instead of
   * looking up a child.
   */
  @NonNull
  public final LinearLayout linearTop;

  private DialogInfoTrainerBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgree,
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
  public static DialogInfoTrainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoTrainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, so bind
    // gets the view it expects; attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_info_trainer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoTrainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnAgree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.checkShow;
      CheckBox checkShow = ViewBindings.findChildViewById(rootView, id);
      if (checkShow == null) {
        break missingId;
      }

      LinearLayout linearTop = (LinearLayout) rootView;

      return new DialogInfoTrainerBinding((LinearLayout) rootView, btnAgree, checkShow, linearTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
