/*
 * Binds the generic_home_food_items layout to typed fields for a card with an image, a container
 * and two name text views under a ConstraintLayout root. inflate creates the views and calls bind.
 * bind checks for each required child by ID and either returns a fully populated, immutable
 * binding or throws naming the first missing ID. The cardViewYogaItem field aliases the root
 * rather than a separate child.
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

public final class GenericHomeFoodItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView5;

  /**
   * Same object as rootView; bind casts the root into this field.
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

  private GenericHomeFoodItemsBinding(@NonNull ConstraintLayout rootView,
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
  public static GenericHomeFoodItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericHomeFoodItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means parent only shapes the layout params. The addView call below is the
    // sole point of attachment and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.generic_home_food_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericHomeFoodItemsBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the ID being searched, so breaking out leaves the failing
    // ID for the message below. For example, a layout lacking yoga_image passes four lookups and
    // breaks on the fifth.
    missingId: {
      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, before the remaining
      // children are checked.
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

      return new GenericHomeFoodItemsBinding((ConstraintLayout) rootView, cardView5,
          cardViewYogaItem, rlFoodTypeContainer, tvFoodName, tvFoodNameEnglish, yogaImage);
    }
    // The full resource name of the first missing ID becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
