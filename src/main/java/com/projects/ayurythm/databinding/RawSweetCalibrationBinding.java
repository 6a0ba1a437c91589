/*
 * Wraps the raw_sweet_calibration layout, whose root is a LinearLayout, and holds direct
 * references to its ten named child views so callers need no repeated lookups. Either inflate
 * overload builds the view tree and passes its root to bind. bind resolves every child id in a
 * fixed order and builds the object through the private constructor. bind can also be called
 * directly on a view inflated elsewhere. After construction the fields never change, and each is
 * non-null because construction stops with an exception as soon as any lookup fails.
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

public final class RawSweetCalibrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editListName;

  @NonNull
  public final LinearLayout linearBox;

  @NonNull
  public final LinearLayout linearUpdate;

  @NonNull
  public final TextView txtCalibrate;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtDiscription;

  @NonNull
  public final TextView txtMinus;

  @NonNull
  public final TextView txtOkay;

  @NonNull
  public final TextView txtPlus;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private so that instances come only from bind, which has already found each argument in the
   * tree under rootView.
   */
  private RawSweetCalibrationBinding(@NonNull LinearLayout rootView, @NonNull EditText editListName,
      @NonNull LinearLayout linearBox, @NonNull LinearLayout linearUpdate,
      @NonNull TextView txtCalibrate, @NonNull TextView txtCancel, @NonNull TextView txtDiscription,
      @NonNull TextView txtMinus, @NonNull TextView txtOkay, @NonNull TextView txtPlus,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.editListName = editListName;
    this.linearBox = linearBox;
    this.linearUpdate = linearUpdate;
    this.txtCalibrate = txtCalibrate;
    this.txtCancel = txtCancel;
    this.txtDiscription = txtDiscription;
    this.txtMinus = txtMinus;
    this.txtOkay = txtOkay;
    this.txtPlus = txtPlus;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawSweetCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawSweetCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit the
    // parent without adding the view. The view is attached separately below, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.raw_sweet_calibration, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawSweetCalibrationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first failed lookup leaves this labeled block early, so afterwards id holds exactly the
    // id that was not found. Control reaches the code after the block only on failure.
    missingId: {
      id = R.id.editListName;
      EditText editListName = ViewBindings.findChildViewById(rootView, id);
      if (editListName == null) {
        break missingId;
      }

      id = R.id.linearBox;
      LinearLayout linearBox = ViewBindings.findChildViewById(rootView, id);
      if (linearBox == null) {
        break missingId;
      }

      id = R.id.linearUpdate;
      LinearLayout linearUpdate = ViewBindings.findChildViewById(rootView, id);
      if (linearUpdate == null) {
        break missingId;
      }

      id = R.id.txtCalibrate;
      TextView txtCalibrate = ViewBindings.findChildViewById(rootView, id);
      if (txtCalibrate == null) {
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

      id = R.id.txtMinus;
      TextView txtMinus = ViewBindings.findChildViewById(rootView, id);
      if (txtMinus == null) {
        break missingId;
      }

      id = R.id.txtOkay;
      TextView txtOkay = ViewBindings.findChildViewById(rootView, id);
      if (txtOkay == null) {
        break missingId;
      }

      id = R.id.txtPlus;
      TextView txtPlus = ViewBindings.findChildViewById(rootView, id);
      if (txtPlus == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Binding a root of any other type fails
      // here with a ClassCastException, even when every child was found.
      return new RawSweetCalibrationBinding((LinearLayout) rootView, editListName, linearBox,
          linearUpdate, txtCalibrate, txtCancel, txtDiscription, txtMinus, txtOkay, txtPlus,
          txtTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so an absent txtPlus
    // is reported with a name ending in id/txtPlus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
