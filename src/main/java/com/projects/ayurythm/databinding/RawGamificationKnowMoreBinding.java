/*
 * Inflates raw_gamification_know_more and exposes its LinearLayout root and one TextView, with
 * linearNoti as a second reference to that same root. inflate leads to bind, which looks up only
 * txtTitle by id before calling the private constructor.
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

public final class RawGamificationKnowMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and as the value of getRoot().
   */
  @NonNull
  public final LinearLayout linearNoti;

  @NonNull
  public final TextView txtTitle;

  private RawGamificationKnowMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearNoti, @NonNull TextView txtTitle) {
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
  public static RawGamificationKnowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawGamificationKnowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params but attach is false; addView runs only for attachToParent
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.raw_gamification_know_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawGamificationKnowMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast without a lookup: it can't break the block, but a root that is not a LinearLayout
      // throws ClassCastException.
      LinearLayout linearNoti = (LinearLayout) rootView;

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new RawGamificationKnowMoreBinding((LinearLayout) rootView, linearNoti, txtTitle);
    }
    // Reached only when txtTitle is absent, so the message always names txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
