/*
 * Binds one selectable plan row rooted in a ConstraintLayout: a LinearLayout container, a radio
 * button and a text view. inflate creates the row from the layout resource and delegates to bind.
 * bind looks up the three children in a fixed order and passes them to the private constructor. It
 * fails with an exception naming the first id it cannot find.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class RawChoosePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite its name, this is a LinearLayout child of the root, not the root itself. The root is
   * the ConstraintLayout held in rootView.
   */
  @NonNull
  public final LinearLayout constraintViewLayout;

  @NonNull
  public final RadioButton radioButtonPlan;

  @NonNull
  public final TextView txtSubscribePoint;

  /**
   * Order matters: container, radio button, then text, matching the call in bind.
   */
  private RawChoosePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout constraintViewLayout, @NonNull RadioButton radioButtonPlan,
      @NonNull TextView txtSubscribePoint) {
    this.rootView = rootView;
    this.constraintViewLayout = constraintViewLayout;
    this.radioButtonPlan = radioButtonPlan;
    this.txtSubscribePoint = txtSubscribePoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawChoosePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout parameters even when the root is not attached. It must be non-null
   * if attachToParent is true, or addView throws NullPointerException.
   */
  @NonNull
  public static RawChoosePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.raw_choose_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawChoosePlanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the search
    // and its id is reported.
    int id;
    // Example: if txt_subscribe_point is missing, the first two lookups succeed, id is left as
    // R.id.txt_subscribe_point, and the error names that id.
    missingId: {
      id = R.id.constraintViewLayout;
      LinearLayout constraintViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintViewLayout == null) {
        break missingId;
      }

      id = R.id.radioButtonPlan;
      RadioButton radioButtonPlan = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPlan == null) {
        break missingId;
      }

      id = R.id.txt_subscribe_point;
      TextView txtSubscribePoint = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscribePoint == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the supplied tree is not rooted in a
      // ConstraintLayout.
      return new RawChoosePlanBinding((ConstraintLayout) rootView, constraintViewLayout,
          radioButtonPlan, txtSubscribePoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
