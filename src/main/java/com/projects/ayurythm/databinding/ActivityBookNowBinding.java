/*
 * Binds the activity_book_now layout, whose root is a LinearLayout, to typed fields for 20 child
 * views, including a button, two text inputs and two RecyclerViews. Both inflate overloads load
 * the layout and hand the tree to bind. bind resolves the ids in order and builds the object only
 * when all of them are present. Every field is final and set once by the private constructor, so
 * holders can read them without null checks. An absent id ends binding with an exception naming
 * that id.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class ActivityBookNowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * Reading this field's text returns the input at the moment of the call; nothing is captured
   * when the binding is built.
   */
  @NonNull
  public final EditText editDate;

  @NonNull
  public final EditText editInfo;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final LinearLayout linearCondition;

  @NonNull
  public final LinearLayout linearDays;

  @NonNull
  public final LinearLayout linearLocation;

  @NonNull
  public final LinearLayout linearSlot;

  /**
   * The binding only holds the RecyclerView and sets no adapter on it; supplying one is left to
   * the caller.
   */
  @NonNull
  public final RecyclerView recycleDays;

  @NonNull
  public final RecyclerView recycleTimeSlot;

  @NonNull
  public final TextView textViewHeading;

  @NonNull
  public final TextView textdone;

  @NonNull
  public final TextView txtDisc;

  @NonNull
  public final TextView txtKarnataka;

  @NonNull
  public final TextView txtMaxDay;

  @NonNull
  public final TextView txtOther;

  @NonNull
  public final TextView txtPackageName;

  @NonNull
  public final TextView txtPriceSession;

  @NonNull
  public final TextView txtSessionTime;

  @NonNull
  public final TextView txtTotalSession;

  /**
   * Holds references only and changes no view state, so building the binding has no visible effect
   * on the tree. Parameters follow the field order and must match the call at the end of bind.
   */
  private ActivityBookNowBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText editDate, @NonNull EditText editInfo, @NonNull ImageView imageViewClose,
      @NonNull LinearLayout linearCondition, @NonNull LinearLayout linearDays,
      @NonNull LinearLayout linearLocation, @NonNull LinearLayout linearSlot,
      @NonNull RecyclerView recycleDays, @NonNull RecyclerView recycleTimeSlot,
      @NonNull TextView textViewHeading, @NonNull TextView textdone, @NonNull TextView txtDisc,
      @NonNull TextView txtKarnataka, @NonNull TextView txtMaxDay, @NonNull TextView txtOther,
      @NonNull TextView txtPackageName, @NonNull TextView txtPriceSession,
      @NonNull TextView txtSessionTime, @NonNull TextView txtTotalSession) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.editDate = editDate;
    this.editInfo = editInfo;
    this.imageViewClose = imageViewClose;
    this.linearCondition = linearCondition;
    this.linearDays = linearDays;
    this.linearLocation = linearLocation;
    this.linearSlot = linearSlot;
    this.recycleDays = recycleDays;
    this.recycleTimeSlot = recycleTimeSlot;
    this.textViewHeading = textViewHeading;
    this.textdone = textdone;
    this.txtDisc = txtDisc;
    this.txtKarnataka = txtKarnataka;
    this.txtMaxDay = txtMaxDay;
    this.txtOther = txtOther;
    this.txtPackageName = txtPackageName;
    this.txtPriceSession = txtPriceSession;
    this.txtSessionTime = txtSessionTime;
    this.txtTotalSession = txtTotalSession;
  }

  /**
   * Returns the LinearLayout that bind received; this is the single view a caller attaches.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the result has no parent, and root-level layout params
   * in the XML are not applied.
   */
  @NonNull
  public static ActivityBookNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that the inflated top view, not parent, is what gets bound; with
    // true the inflater would return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_book_now, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id first and the block exits at the first null, so the error names only
   * one id even when several are absent. For example, a layout lacking both editInfo and txtOther
   * reports editInfo, because it is checked earlier.
   */
  @NonNull
  public static ActivityBookNowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.editDate;
      EditText editDate = ViewBindings.findChildViewById(rootView, id);
      if (editDate == null) {
        break missingId;
      }

      id = R.id.editInfo;
      EditText editInfo = ViewBindings.findChildViewById(rootView, id);
      if (editInfo == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.linearCondition;
      LinearLayout linearCondition = ViewBindings.findChildViewById(rootView, id);
      if (linearCondition == null) {
        break missingId;
      }

      id = R.id.linearDays;
      LinearLayout linearDays = ViewBindings.findChildViewById(rootView, id);
      if (linearDays == null) {
        break missingId;
      }

      id = R.id.linearLocation;
      LinearLayout linearLocation = ViewBindings.findChildViewById(rootView, id);
      if (linearLocation == null) {
        break missingId;
      }

      id = R.id.linearSlot;
      LinearLayout linearSlot = ViewBindings.findChildViewById(rootView, id);
      if (linearSlot == null) {
        break missingId;
      }

      id = R.id.recycleDays;
      RecyclerView recycleDays = ViewBindings.findChildViewById(rootView, id);
      if (recycleDays == null) {
        break missingId;
      }

      id = R.id.recycleTimeSlot;
      RecyclerView recycleTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (recycleTimeSlot == null) {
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

      id = R.id.txt_disc;
      TextView txtDisc = ViewBindings.findChildViewById(rootView, id);
      if (txtDisc == null) {
        break missingId;
      }

      id = R.id.txtKarnataka;
      TextView txtKarnataka = ViewBindings.findChildViewById(rootView, id);
      if (txtKarnataka == null) {
        break missingId;
      }

      id = R.id.txtMaxDay;
      TextView txtMaxDay = ViewBindings.findChildViewById(rootView, id);
      if (txtMaxDay == null) {
        break missingId;
      }

      id = R.id.txtOther;
      TextView txtOther = ViewBindings.findChildViewById(rootView, id);
      if (txtOther == null) {
        break missingId;
      }

      id = R.id.txt_package_name;
      TextView txtPackageName = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageName == null) {
        break missingId;
      }

      id = R.id.txt_price_session;
      TextView txtPriceSession = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceSession == null) {
        break missingId;
      }

      id = R.id.txt_session_time;
      TextView txtSessionTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSessionTime == null) {
        break missingId;
      }

      id = R.id.txt_total_session;
      TextView txtTotalSession = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalSession == null) {
        break missingId;
      }

      // Reached only after all 20 lookups succeed; the cast still requires the layout's top view
      // to be a LinearLayout.
      return new ActivityBookNowBinding((LinearLayout) rootView, btnConfirm, editDate, editInfo,
          imageViewClose, linearCondition, linearDays, linearLocation, linearSlot, recycleDays,
          recycleTimeSlot, textViewHeading, textdone, txtDisc, txtKarnataka, txtMaxDay, txtOther,
          txtPackageName, txtPriceSession, txtSessionTime, txtTotalSession);
    }
    // The numeric id is mapped back to its resource name so the message reads like
    // package:id/editInfo rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout and this binding disagree on a required id; no
    // partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
