/*
 * Inflates raw_gamification_daily_task and keeps typed references to its LinearLayout root, an
 * ImageView, a nested LinearLayout and a TextView. Both inflate methods end in bind, which
 * resolves the three children by id and only then calls the private constructor, so a returned
 * binding never holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class RawGamificationDailyTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkShow;

  @NonNull
  public final LinearLayout linearDash;

  @NonNull
  public final TextView txtTaskTitle;

  private RawGamificationDailyTaskBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkShow, @NonNull LinearLayout linearDash,
      @NonNull TextView txtTaskTitle) {
    this.rootView = rootView;
    this.checkShow = checkShow;
    this.linearDash = linearDash;
    this.txtTaskTitle = txtTaskTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawGamificationDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawGamificationDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.raw_gamification_daily_task, parent, false);
    // Adding happens after inflation rather than through the inflater; attachToParent true with a
    // null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawGamificationDailyTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: checkShow first, then linearDash, then
      // txtTaskTitle.
      id = R.id.checkShow;
      ImageView checkShow = ViewBindings.findChildViewById(rootView, id);
      if (checkShow == null) {
        break missingId;
      }

      id = R.id.linearDash;
      LinearLayout linearDash = ViewBindings.findChildViewById(rootView, id);
      if (linearDash == null) {
        break missingId;
      }

      id = R.id.txtTaskTitle;
      TextView txtTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTaskTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind gets a view other than a LinearLayout.
      return new RawGamificationDailyTaskBinding((LinearLayout) rootView, checkShow, linearDash,
          txtTaskTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
