/*
 * Binds the yoga items layout, whose ConstraintLayout root doubles as the card view, to typed
 * references for a guideline, a relative layout, three text views and an image. bind takes the
 * root as the card without any lookup, then resolves the six child ids in order. The first one not
 * found ends the block and is named in the thrown NullPointerException. Both inflate methods
 * funnel into bind, so they share this check.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class YogaItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, since bind assigns the root itself to it.
   */
  @NonNull
  public final ConstraintLayout cardViewYogaItem;

  /**
   * A Guideline is a view too, so it is located and required like the others; removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline46;

  @NonNull
  public final RelativeLayout llLock;

  @NonNull
  public final TextView textViewYogaDescription;

  @NonNull
  public final TextView tvYogaNameEnglish;

  @NonNull
  public final TextView tvYogaNameLocal;

  @NonNull
  public final ImageView yogaImage;

  private YogaItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardViewYogaItem, @NonNull Guideline guideline46,
      @NonNull RelativeLayout llLock, @NonNull TextView textViewYogaDescription,
      @NonNull TextView tvYogaNameEnglish, @NonNull TextView tvYogaNameLocal,
      @NonNull ImageView yogaImage) {
    this.rootView = rootView;
    this.cardViewYogaItem = cardViewYogaItem;
    this.guideline46 = guideline46;
    this.llLock = llLock;
    this.textViewYogaDescription = textViewYogaDescription;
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
  public static YogaItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YogaItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of attachToParent, so inflate returns this layout's
    // root, which bind needs to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.yoga_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YogaItemsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before missing children are checked. This is also why there is no
      // break for the card view.
      ConstraintLayout cardViewYogaItem = (ConstraintLayout) rootView;

      id = R.id.guideline46;
      Guideline guideline46 = ViewBindings.findChildViewById(rootView, id);
      if (guideline46 == null) {
        break missingId;
      }

      id = R.id.ll_lock;
      RelativeLayout llLock = ViewBindings.findChildViewById(rootView, id);
      if (llLock == null) {
        break missingId;
      }

      id = R.id.textViewYogaDescription;
      TextView textViewYogaDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewYogaDescription == null) {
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

      return new YogaItemsBinding((ConstraintLayout) rootView, cardViewYogaItem, guideline46, llLock,
          textViewYogaDescription, tvYogaNameEnglish, tvYogaNameLocal, yogaImage);
    }
    // id still holds the lookup that failed; for example, after a missing yoga_image it is
    // R.id.yoga_image, which getResourceName turns into the package:id/yoga_image form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
