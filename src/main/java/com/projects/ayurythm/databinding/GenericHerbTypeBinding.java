/*
 * Holds typed references to the views of the generic_herb_type layout, whose members match the
 * food-type card: a card, an image, a lock overlay, a container and two text views under a
 * ConstraintLayout root. inflate builds the tree, optionally adds it to a parent, and hands it to
 * bind. bind resolves each child by ID in a fixed order and fails on the first one absent. Fields
 * are final and all refer to views inside the tree that getRoot returns.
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

public final class GenericHerbTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView5;

  /**
   * Holds the root view itself, as bind assigns the cast rootView here instead of looking up a
   * child.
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

  private GenericHerbTypeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView5,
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
  public static GenericHerbTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericHerbTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here because attachToRoot is false. Attachment
    // happens through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.generic_herb_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericHerbTypeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its ID in id first, so a break leaves id pointing at the first view not
    // found. The error path below reads id from there.
    missingId: {
      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view of the layout is not a
      // ConstraintLayout. That happens before any later lookup runs.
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

      return new GenericHerbTypeBinding((ConstraintLayout) rootView, cardView5,
          cardViewYogaItem, ivGenericFood, llLock, rlGenericFoodContainer, tvGenericFoodName,
          tvYogaNameEnglish);
    }
    // Turns the numeric ID into its full resource name so the thrown message identifies the
    // missing view by name, e.g. one ending in id/tv_yoga_name_english.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
