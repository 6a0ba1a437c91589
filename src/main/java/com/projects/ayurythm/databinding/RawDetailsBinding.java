/*
 * Gives typed access to the raw_details layout: a LinearLayout root with an image, a nested
 * LinearLayout, a RecyclerView and three text views. Callers either inflate the layout with one of
 * the two inflate methods or pass an existing root to bind. Both inflate methods finish in bind.
 * bind finds the six children in order and stops at the first missing one. That failure becomes a
 * NullPointerException naming the missing resource, so no holder exists with a null view.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class RawDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgUpDown;

  @NonNull
  public final LinearLayout linearMahurat;

  @NonNull
  public final RecyclerView recycleDisc;

  @NonNull
  public final TextView txtDisc;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtOneLine;

  /**
   * Private; bind supplies the arguments only after confirming none of them is null.
   */
  private RawDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgUpDown,
      @NonNull LinearLayout linearMahurat, @NonNull RecyclerView recycleDisc,
      @NonNull TextView txtDisc, @NonNull TextView txtMonth, @NonNull TextView txtOneLine) {
    this.rootView = rootView;
    this.imgUpDown = imgUpDown;
    this.linearMahurat = linearMahurat;
    this.recycleDisc = recycleDisc;
    this.txtDisc = txtDisc;
    this.txtMonth = txtMonth;
    this.txtOneLine = txtOneLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can create layout parameters; false keeps the returned
    // view as the inflated root. Adding to parent then happens by hand, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.raw_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawDetailsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    // Assigning id right before each findChildViewById means the value after a break is the id
    // that failed. For example, if recycle_disc is missing, img_up_down and linear_mahurat were
    // found and id is R.id.recycle_disc.
    missingId: {
      id = R.id.img_up_down;
      ImageView imgUpDown = ViewBindings.findChildViewById(rootView, id);
      if (imgUpDown == null) {
        break missingId;
      }

      id = R.id.linear_mahurat;
      LinearLayout linearMahurat = ViewBindings.findChildViewById(rootView, id);
      if (linearMahurat == null) {
        break missingId;
      }

      id = R.id.recycle_disc;
      RecyclerView recycleDisc = ViewBindings.findChildViewById(rootView, id);
      if (recycleDisc == null) {
        break missingId;
      }

      id = R.id.txt_disc;
      TextView txtDisc = ViewBindings.findChildViewById(rootView, id);
      if (txtDisc == null) {
        break missingId;
      }

      id = R.id.txt_month;
      TextView txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txt_one_line;
      TextView txtOneLine = ViewBindings.findChildViewById(rootView, id);
      if (txtOneLine == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new RawDetailsBinding((LinearLayout) rootView, imgUpDown, linearMahurat, recycleDisc,
          txtDisc, txtMonth, txtOneLine);
    }
    // getResourceName converts the failed numeric id into a name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
