/*
 * Holds typed references to the views of the dialog_trainer_order layout: a LinearLayout root, two
 * calendar buttons, a close image, a bottom RelativeLayout and an invoice TextView. Both inflate
 * overloads inflate the layout and pass it to bind, and a caller that already has the inflated
 * view can call bind directly. bind looks up each required child by id and builds the object only
 * when all five are found, so no partly bound instance can exist. The fields are final, so one
 * instance stays tied to the single view tree it was bound to.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class DialogTrainerOrderBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; it is the view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDefaultCalendar;

  @NonNull
  public final Button btnGoogleCalendar;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView txtViewInvoice;

  private DialogTrainerOrderBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDefaultCalendar, @NonNull Button btnGoogleCalendar,
      @NonNull ImageView imgClose, @NonNull RelativeLayout rlBottom,
      @NonNull TextView txtViewInvoice) {
    this.rootView = rootView;
    this.btnDefaultCalendar = btnDefaultCalendar;
    this.btnGoogleCalendar = btnGoogleCalendar;
    this.imgClose = imgClose;
    this.rlBottom = rlBottom;
    this.txtViewInvoice = txtViewInvoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrainerOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached to anything and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrainerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below; a non-null
    // parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.dialog_trainer_order, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added, so if a child is missing the root stays attached to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static DialogTrainerOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that failed; if
      // btn_google_calendar is absent, the first lookup succeeds, id is then btn_google_calendar,
      // and the message names that resource.
      id = R.id.btn_default_calendar;
      Button btnDefaultCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnDefaultCalendar == null) {
        break missingId;
      }

      id = R.id.btn_google_calendar;
      Button btnGoogleCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleCalendar == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.txt_view_invoice;
      TextView txtViewInvoice = ViewBindings.findChildViewById(rootView, id);
      if (txtViewInvoice == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all five children were found.
      return new DialogTrainerOrderBinding((LinearLayout) rootView, btnDefaultCalendar,
          btnGoogleCalendar, imgClose, rlBottom, txtViewInvoice);
    }
    // getResourceName turns the int id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
