/*
 * Binds the raw_know_more layout, whose LinearLayout root also serves as linearNoti, plus one
 * child text view, txtTitle. Both inflate overloads end in bind, which throws naming txtTitle if
 * that child is absent.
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

public final class RawKnowMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearNoti;

  @NonNull
  public final TextView txtTitle;

  /**
   * bind passes the same object as rootView and linearNoti, so both fields refer to one view.
   */
  private RawKnowMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearNoti,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.linearNoti = linearNoti;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawKnowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawKnowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.raw_know_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawKnowMoreBinding bind(@NonNull View rootView) {
    // The root view itself is the linearNoti layout.
    LinearLayout linearNoti = (LinearLayout) rootView;

    // The root cast above runs before any id lookup, so a root that is not a LinearLayout fails
    // with ClassCastException before txtTitle is searched.
    int id;
    missingId: {
      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new RawKnowMoreBinding((LinearLayout) rootView, linearNoti, txtTitle);
    }
    // With a single lookup in the block, id here is always txtTitle's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
