/*
 * Wraps the fragment_notifications layout, whose root is a LinearLayout, exposing its RecyclerView
 * and TextView as typed fields. The inflate overloads build the view tree and pass its root to
 * bind. bind finds both children in order and throws, naming the first missing id, if either is
 * absent.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found but not configured: bind attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recycleNotifications;

  @NonNull
  public final TextView txtMark;

  private FragmentNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleNotifications, @NonNull TextView txtMark) {
    this.rootView = rootView;
    this.recycleNotifications = recycleNotifications;
    this.txtMark = txtMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by the explicit addView when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If recycleNotifications is missing, txtMark is never looked up and the message names
    // recycleNotifications.
    missingId: {
      id = R.id.recycleNotifications;
      RecyclerView recycleNotifications = ViewBindings.findChildViewById(rootView, id);
      if (recycleNotifications == null) {
        break missingId;
      }

      id = R.id.txtMark;
      TextView txtMark = ViewBindings.findChildViewById(rootView, id);
      if (txtMark == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the tree's root is not a LinearLayout.
      return new FragmentNotificationsBinding((LinearLayout) rootView, recycleNotifications, txtMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
