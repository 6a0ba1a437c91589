/*
 * Binds the raw_sweet_custom layout, which has a LinearLayout root, to five child views: one edit
 * field and four text views. inflate builds the tree and hands its root to bind. bind resolves
 * each child by id, in declaration order, before the private constructor stores them. The fields
 * are final and are checked for null before construction, so a returned instance is always
 * complete.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class RawSweetCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editListName;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtDiscription;

  @NonNull
  public final TextView txtOkay;

  @NonNull
  public final TextView txtTitle;

  /**
   * Reached only from bind, after each of the five children has been found.
   */
  private RawSweetCustomBinding(@NonNull LinearLayout rootView, @NonNull EditText editListName,
      @NonNull TextView txtCancel, @NonNull TextView txtDiscription, @NonNull TextView txtOkay,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.editListName = editListName;
    this.txtCancel = txtCancel;
    this.txtDiscription = txtDiscription;
    this.txtOkay = txtOkay;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawSweetCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawSweetCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the inflater still creates suitable layout params, but attachToRoot
    // false keeps the returned view as the layout root that bind expects.
    View root = inflater.inflate(R.layout.raw_sweet_custom, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawSweetCustomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, leaving id at the value that was not found;
    // reaching the return means all five lookups succeeded.
    missingId: {
      id = R.id.editListName;
      EditText editListName = ViewBindings.findChildViewById(rootView, id);
      if (editListName == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtDiscription;
      TextView txtDiscription = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscription == null) {
        break missingId;
      }

      id = R.id.txtOkay;
      TextView txtOkay = ViewBindings.findChildViewById(rootView, id);
      if (txtOkay == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new RawSweetCustomBinding((LinearLayout) rootView, editListName, txtCancel,
          txtDiscription, txtOkay, txtTitle);
    }
    // Converts the failing id to its full resource name so the exception can say which view the
    // layout lacks, for example one ending in id/txtOkay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
