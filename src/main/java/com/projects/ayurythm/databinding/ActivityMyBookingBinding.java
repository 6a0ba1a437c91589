/*
 * Binds the views of the activity_my_booking layout to typed fields, so callers can reach them
 * without doing their own id lookups. Either inflate method builds the view tree and hands its
 * root to bind. bind finds six required children by id and builds the object only when every one
 * exists; otherwise it throws, naming the first missing id. Instances come only from bind, because
 * the constructor is private, and their fields never change after that.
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

public final class ActivityMyBookingBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout. A root of another class can pass every lookup
   * and then fail with ClassCastException at the return, not with the missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final RecyclerView recycleOrder;

  @NonNull
  public final TextView textViewHeading;

  @NonNull
  public final TextView textdone;

  @NonNull
  public final TextView txtPast;

  @NonNull
  public final TextView txtUpcoming;

  private ActivityMyBookingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewClose, @NonNull RecyclerView recycleOrder,
      @NonNull TextView textViewHeading, @NonNull TextView textdone, @NonNull TextView txtPast,
      @NonNull TextView txtUpcoming) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.recycleOrder = recycleOrder;
    this.textViewHeading = textViewHeading;
    this.textdone = textdone;
    this.txtPast = txtPast;
    this.txtUpcoming = txtUpcoming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only so it can build the root's layout parameters; attach is
    // forced to false here. Attaching happens on the next line and only when asked, so
    // attachToParent true with a null parent throws NullPointerException at parent.addView.
    View root = inflater.inflate(R.layout.activity_my_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBookingBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // The checks run in alphabetical order of field name and stop at the first null. If both
    // textdone and txtPast are missing, only textdone is reported.
    missingId: {
      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.recycleOrder;
      RecyclerView recycleOrder = ViewBindings.findChildViewById(rootView, id);
      if (recycleOrder == null) {
        break missingId;
      }

      id = R.id.textViewHeading;
      TextView textViewHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeading == null) {
        break missingId;
      }

      id = R.id.textdone;
      TextView textdone = ViewBindings.findChildViewById(rootView, id);
      if (textdone == null) {
        break missingId;
      }

      id = R.id.txt_past;
      TextView txtPast = ViewBindings.findChildViewById(rootView, id);
      if (txtPast == null) {
        break missingId;
      }

      id = R.id.txt_upcoming;
      TextView txtUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (txtUpcoming == null) {
        break missingId;
      }

      return new ActivityMyBookingBinding((LinearLayout) rootView, imageViewClose, recycleOrder,
          textViewHeading, textdone, txtPast, txtUpcoming);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
