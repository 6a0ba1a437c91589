/*
 * Gives typed access to a single food item layout, whose root LinearLayout holds a square image
 * and a name text. inflate builds the layout and passes its root to bind. bind looks up the image
 * and the name by id and throws with the missing id's name if either is absent.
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
import com.projects.ayurythm.activities.utils.SquareImageView;

public final class GenericFoodItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareImageView ivGenericFood;

  /**
   * Refers to the same object as rootView; exposing it under this name as well lets callers treat
   * the root as the item container.
   */
  @NonNull
  public final LinearLayout rlGenericFoodContainer;

  @NonNull
  public final TextView tvGenericFoodName;

  private GenericFoodItemBinding(@NonNull LinearLayout rootView,
      @NonNull SquareImageView ivGenericFood, @NonNull LinearLayout rlGenericFoodContainer,
      @NonNull TextView tvGenericFoodName) {
    this.rootView = rootView;
    this.ivGenericFood = ivGenericFood;
    this.rlGenericFoodContainer = rlGenericFoodContainer;
    this.tvGenericFoodName = tvGenericFoodName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericFoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericFoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the item root itself; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.generic_food_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericFoodItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_generic_food;
      SquareImageView ivGenericFood = ViewBindings.findChildViewById(rootView, id);
      if (ivGenericFood == null) {
        break missingId;
      }

      // Taken from the root directly with no lookup, because findChildViewById only searches the
      // root's children and would never match the root's own id. Nothing can be missing here, so
      // id is not updated.
      LinearLayout rlGenericFoodContainer = (LinearLayout) rootView;

      id = R.id.tv_generic_food_name;
      TextView tvGenericFoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGenericFoodName == null) {
        break missingId;
      }

      return new GenericFoodItemBinding((LinearLayout) rootView, ivGenericFood,
          rlGenericFoodContainer, tvGenericFoodName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
