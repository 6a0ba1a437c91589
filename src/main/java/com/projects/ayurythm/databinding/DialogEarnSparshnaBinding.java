/*
 * Wraps the dialog_earn_sparshna layout, which has a ConstraintLayout root, in typed references to
 * its bottomsheet container, refer button and txtSparshna label. inflate builds the tree and
 * passes it to bind. bind looks up the three children in order and constructs the object only when
 * all are found; otherwise it throws with the missing id's name.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class DialogEarnSparshnaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomsheet;

  @NonNull
  public final Button btnReferNow;

  @NonNull
  public final TextView txtSparshna;

  private DialogEarnSparshnaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomsheet, @NonNull Button btnReferNow,
      @NonNull TextView txtSparshna) {
    this.rootView = rootView;
    this.bottomsheet = bottomsheet;
    this.btnReferNow = btnReferNow;
    this.txtSparshna = txtSparshna;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEarnSparshnaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEarnSparshnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the root, not parent, comes back for bind, while parent still
    // supplies the layout params. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_earn_sparshna, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEarnSparshnaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so that the error path names the one that failed.
      // bottomsheet is checked first, so if both it and btn_refer_now are absent, only bottomsheet
      // is reported.
      id = R.id.bottomsheet;
      LinearLayout bottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheet == null) {
        break missingId;
      }

      id = R.id.btn_refer_now;
      Button btnReferNow = ViewBindings.findChildViewById(rootView, id);
      if (btnReferNow == null) {
        break missingId;
      }

      id = R.id.txtSparshna;
      TextView txtSparshna = ViewBindings.findChildViewById(rootView, id);
      if (txtSparshna == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogEarnSparshnaBinding((ConstraintLayout) rootView, bottomsheet, btnReferNow,
          txtSparshna);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
