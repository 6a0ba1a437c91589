/*
 * Holds typed references to the views of the generic_food_type layout so callers can reach the
 * card, food image, lock overlay, container and two text views without repeated lookups. Either
 * inflate overload builds the view tree and passes it to bind. bind can also be called on a view
 * that is already inflated, such as a recycled list row. bind looks up each required child by ID
 * and throws as soon as one is absent. The instance is immutable after construction, and every
 * field points into the single tree returned by getRoot.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class GenericFoodTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView5;

  /**
   * Not a child lookup: bind stores the root view itself here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout cardViewYogaItem;

  @NonNull
  public final ImageView ivGenericFood;

  @NonNull
  public final RelativeLayout llLock;

  @NonNull
  public final LinearLayout rlGenericFoodContainer;

  @NonNull
  public final TextView tvGenericFoodName;

  @NonNull
  public final TextView tvYogaNameEnglish;

  private GenericFoodTypeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView5,
      @NonNull ConstraintLayout cardViewYogaItem, @NonNull ImageView ivGenericFood,
      @NonNull RelativeLayout llLock, @NonNull LinearLayout rlGenericFoodContainer,
      @NonNull TextView tvGenericFoodName, @NonNull TextView tvYogaNameEnglish) {
    this.rootView = rootView;
    this.cardView5 = cardView5;
    this.cardViewYogaItem = cardViewYogaItem;
    this.ivGenericFood = ivGenericFood;
    this.llLock = llLock;
    this.rlGenericFoodContainer = rlGenericFoodContainer;
    this.tvGenericFoodName = tvGenericFoodName;
    this.tvYogaNameEnglish = tvYogaNameEnglish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericFoodTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericFoodTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it. attachToRoot false keeps
    // the view detached so the explicit addView below decides attachment. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.generic_food_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericFoodTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its resource ID to id before searching, so a break out of this labeled
    // block leaves id naming the first missing view. Lookups run in field order and stop at the
    // first failure.
    missingId: {
      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      // If the layout's top view is not a ConstraintLayout, this cast throws ClassCastException
      // rather than the missing-view error below.
      ConstraintLayout cardViewYogaItem = (ConstraintLayout) rootView;

      id = R.id.iv_generic_food;
      ImageView ivGenericFood = ViewBindings.findChildViewById(rootView, id);
      if (ivGenericFood == null) {
        break missingId;
      }

      id = R.id.ll_lock;
      RelativeLayout llLock = ViewBindings.findChildViewById(rootView, id);
      if (llLock == null) {
        break missingId;
      }

      id = R.id.rl_generic_food_container;
      LinearLayout rlGenericFoodContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlGenericFoodContainer == null) {
        break missingId;
      }

      id = R.id.tv_generic_food_name;
      TextView tvGenericFoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGenericFoodName == null) {
        break missingId;
      }

      id = R.id.tv_yoga_name_english;
      TextView tvYogaNameEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvYogaNameEnglish == null) {
        break missingId;
      }

      return new GenericFoodTypeBinding((ConstraintLayout) rootView, cardView5,
          cardViewYogaItem, ivGenericFood, llLock, rlGenericFoodContainer, tvGenericFoodName,
          tvYogaNameEnglish);
    }
    // Only reached after a break. The full resource name (for example one ending in id/ll_lock
    // when the lock view is absent) makes the exception message point at the layout entry to
    // restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
