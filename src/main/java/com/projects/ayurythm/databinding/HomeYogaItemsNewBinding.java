/*
 * Binds the views of the home_yoga_items_new layout to final typed fields: a card, a lock
 * container, English and local name labels, and an image. inflate builds the layout and passes its
 * root to bind, and bind can also be called on any root already built from that layout. Each field
 * is set once at construction and is never null, because bind throws instead of returning a
 * partial binding.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class HomeYogaItemsNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView5;

  /**
   * Holds the root view itself, the same object that getRoot() returns, not a separate child.
   */
  @NonNull
  public final ConstraintLayout cardViewYogaItem;

  @NonNull
  public final RelativeLayout llLock;

  @NonNull
  public final TextView tvYogaNameEnglish;

  @NonNull
  public final TextView tvYogaNameLocal;

  @NonNull
  public final ImageView yogaImage;

  private HomeYogaItemsNewBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView5,
      @NonNull ConstraintLayout cardViewYogaItem, @NonNull RelativeLayout llLock,
      @NonNull TextView tvYogaNameEnglish, @NonNull TextView tvYogaNameLocal,
      @NonNull ImageView yogaImage) {
    this.rootView = rootView;
    this.cardView5 = cardView5;
    this.cardViewYogaItem = cardViewYogaItem;
    this.llLock = llLock;
    this.tvYogaNameEnglish = tvYogaNameEnglish;
    this.tvYogaNameLocal = tvYogaNameLocal;
    this.yogaImage = yogaImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeYogaItemsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeYogaItemsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The parent is given only so the root gets
    // layout parameters suited to that container.
    View root = inflater.inflate(R.layout.home_yoga_items_new, parent, false);
    if (attachToParent) {
      // Here parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeYogaItemsNewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id always holds
    // the ID of the lookup in progress, so the message names the first missing view in the order
    // checked.
    missingId: {
      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      // Casts rather than searches. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout cardViewYogaItem = (ConstraintLayout) rootView;

      id = R.id.ll_lock;
      RelativeLayout llLock = ViewBindings.findChildViewById(rootView, id);
      if (llLock == null) {
        break missingId;
      }

      id = R.id.tv_yoga_name_english;
      TextView tvYogaNameEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvYogaNameEnglish == null) {
        break missingId;
      }

      id = R.id.tv_yoga_name_local;
      TextView tvYogaNameLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvYogaNameLocal == null) {
        break missingId;
      }

      id = R.id.yoga_image;
      ImageView yogaImage = ViewBindings.findChildViewById(rootView, id);
      if (yogaImage == null) {
        break missingId;
      }

      return new HomeYogaItemsNewBinding((ConstraintLayout) rootView, cardView5, cardViewYogaItem,
          llLock, tvYogaNameEnglish, tvYogaNameLocal, yogaImage);
    }
    // Converts the ID into a readable name such as com.projects.ayurythm:id/yoga_image, so the
    // exception names the missing view and not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
