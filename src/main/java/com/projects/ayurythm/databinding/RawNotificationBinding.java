/*
 * Wraps the inflated raw_notification layout, exposing its root LinearLayout, also as linearNoti,
 * and three TextViews for message, time and title. Inflation feeds into bind, which looks up the
 * three children in order. It either returns a complete binding or throws naming the first missing
 * id.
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

public final class RawNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearNoti;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  private RawNotificationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearNoti,
      @NonNull TextView txtMessage, @NonNull TextView txtTime, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.linearNoti = linearNoti;
    this.txtMessage = txtMessage;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so root is the layout's own root; with attachToParent true it is
    // added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.raw_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawNotificationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      // linearNoti is the root itself, not a child, so it needs no null check.
      LinearLayout linearNoti = (LinearLayout) rootView;

      // The order of lookups decides which id is reported: message first, then time, then title.
      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new RawNotificationBinding((LinearLayout) rootView, linearNoti, txtMessage, txtTime,
          txtTitle);
    }
    // Reached only after a break, when id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
