/*
 * Binds the generic_home_herbs_items layout, with the same member set as the home food card, to
 * typed fields. The fields cover a card, an image, a container and two text views under a
 * ConstraintLayout root. Both inflate overloads funnel into bind, which can also be applied to a
 * view inflated elsewhere. bind looks up each child in a fixed order and throws on the first ID it
 * cannot find.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class GenericHomeHerbsItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView5;

  /**
   * Refers to the root view itself, which bind casts into this slot rather than finding as a
   * child.
   */
  @NonNull
  public final ConstraintLayout cardViewYogaItem;

  @NonNull
  public final LinearLayout rlFoodTypeContainer;

  @NonNull
  public final TextView tvFoodName;

  @NonNull
  public final TextView tvFoodNameEnglish;

  @NonNull
  public final ImageView yogaImage;

  private GenericHomeHerbsItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView5, @NonNull ConstraintLayout cardViewYogaItem,
      @NonNull LinearLayout rlFoodTypeContainer, @NonNull TextView tvFoodName,
      @NonNull TextView tvFoodNameEnglish, @NonNull ImageView yogaImage) {
    this.rootView = rootView;
    this.cardView5 = cardView5;
    this.cardViewYogaItem = cardViewYogaItem;
    this.rlFoodTypeContainer = rlFoodTypeContainer;
    this.tvFoodName = tvFoodName;
    this.tvFoodNameEnglish = tvFoodNameEnglish;
    this.yogaImage = yogaImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericHomeHerbsItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericHomeHerbsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent contributes layout params only. The view joins parent
    // through the explicit addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.generic_home_herbs_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericHomeHerbsItemsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first; a break therefore carries the first missing ID to the
    // error path, and later views are not searched.
    missingId: {
      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout causes ClassCastException here.
      ConstraintLayout cardViewYogaItem = (ConstraintLayout) rootView;

      id = R.id.rl_foodType_container;
      LinearLayout rlFoodTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlFoodTypeContainer == null) {
        break missingId;
      }

      id = R.id.tv_food_name;
      TextView tvFoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodName == null) {
        break missingId;
      }

      id = R.id.tv_food_name_english;
      TextView tvFoodNameEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodNameEnglish == null) {
        break missingId;
      }

      id = R.id.yoga_image;
      ImageView yogaImage = ViewBindings.findChildViewById(rootView, id);
      if (yogaImage == null) {
        break missingId;
      }

      return new GenericHomeHerbsItemsBinding((ConstraintLayout) rootView, cardView5,
          cardViewYogaItem, rlFoodTypeContainer, tvFoodName, tvFoodNameEnglish, yogaImage);
    }
    // Converts the failing ID into its resource name for the exception message, e.g. one ending in
    // id/rl_foodType_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
