/*
 * Wraps the inflated raw_my_bookings layout, exposing its root LinearLayout, also as linearOrder,
 * and five TextViews for coaching name, date, days, time and trainer name. The inflate overloads
 * build the tree and pass it to bind, which resolves the five children one after another and stops
 * at the first absent id. Callers that already hold the view can call bind directly; the binding
 * keeps final references and does no further lookup.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class RawMyBookingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearOrder;

  @NonNull
  public final TextView txtCoachingName;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDays;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTrainerName;

  private RawMyBookingsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearOrder,
      @NonNull TextView txtCoachingName, @NonNull TextView txtDate, @NonNull TextView txtDays,
      @NonNull TextView txtTime, @NonNull TextView txtTrainerName) {
    this.rootView = rootView;
    this.linearOrder = linearOrder;
    this.txtCoachingName = txtCoachingName;
    this.txtDate = txtDate;
    this.txtDays = txtDays;
    this.txtTime = txtTime;
    this.txtTrainerName = txtTrainerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawMyBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawMyBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind casts. Attaching
    // happens afterwards and only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.raw_my_bookings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawMyBookingsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      // The root itself serves as linearOrder, so no lookup can fail for it; a root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout linearOrder = (LinearLayout) rootView;

      // Each step stores the id it is about to look up, so after a break the code below knows
      // which view was missing. For example, if txt_date is absent, id holds R.id.txt_date and the
      // message names it.
      id = R.id.txt_coaching_name;
      TextView txtCoachingName = ViewBindings.findChildViewById(rootView, id);
      if (txtCoachingName == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_days;
      TextView txtDays = ViewBindings.findChildViewById(rootView, id);
      if (txtDays == null) {
        break missingId;
      }

      // The lookup uses the exact id txtTime, which must match the layout's id for this view.
      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_trainer_name;
      TextView txtTrainerName = ViewBindings.findChildViewById(rootView, id);
      if (txtTrainerName == null) {
        break missingId;
      }

      return new RawMyBookingsBinding((LinearLayout) rootView, linearOrder, txtCoachingName, txtDate,
          txtDays, txtTime, txtTrainerName);
    }
    // Turns the numeric id into its full resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
