/*
 * Binds the generic_herb_item layout, a LinearLayout root holding a SquareImageView and a name
 * TextView, to typed fields. The inflate overloads create the tree and delegate to bind, which can
 * also wrap an existing view. bind resolves two children by ID and treats the root itself as the
 * container. A missing child ends the binding with an exception naming that ID.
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

public final class GenericHerbItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareImageView ivGenericFood;

  /**
   * Same object as the root; bind fills it by casting rootView rather than searching for a child.
   */
  @NonNull
  public final LinearLayout rlGenericFoodContainer;

  @NonNull
  public final TextView tvGenericFoodName;

  private GenericHerbItemBinding(@NonNull LinearLayout rootView,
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
  public static GenericHerbItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericHerbItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent supplies only layout params; addView runs only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.generic_herb_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericHerbItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so breaking out of this block leaves it holding the ID that
    // failed, e.g. tv_generic_food_name when the image was found but the text was not.
    missingId: {
      id = R.id.iv_generic_food;
      SquareImageView ivGenericFood = ViewBindings.findChildViewById(rootView, id);
      if (ivGenericFood == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a LinearLayout.
      LinearLayout rlGenericFoodContainer = (LinearLayout) rootView;

      id = R.id.tv_generic_food_name;
      TextView tvGenericFoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGenericFoodName == null) {
        break missingId;
      }

      return new GenericHerbItemBinding((LinearLayout) rootView, ivGenericFood,
          rlGenericFoodContainer, tvGenericFoodName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
