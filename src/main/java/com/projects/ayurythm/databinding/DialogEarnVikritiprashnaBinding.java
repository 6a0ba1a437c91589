/*
 * Gives typed access to the dialog_earn_vikritiprashna layout: a ConstraintLayout root holding a
 * bottomsheet LinearLayout and a btn_refer_now Button. inflate builds the tree and defers to bind,
 * which requires both children and throws NullPointerException naming the first missing id. It
 * uses the same two ids as the layout bound by DialogEarnSparshnaBinding, but has no txtSparshna.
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

public final class DialogEarnVikritiprashnaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomsheet;

  @NonNull
  public final Button btnReferNow;

  private DialogEarnVikritiprashnaBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogEarnVikritiprashnaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied, and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEarnVikritiprashnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_earn_vikritiprashna, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEarnVikritiprashnaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // Reached only when both children were found. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new DialogEarnVikritiprashnaBinding((ConstraintLayout) rootView, bottomsheet,
          btnReferNow);
    }
    // id still holds the lookup that broke out, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
