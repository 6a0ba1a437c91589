/*
 * Gives typed access to the yoga items order layout: a LinearLayout root that also serves as the
 * card view, a drag image, three text views and a second image. bind casts the root for the card,
 * then finds the five remaining children by id in order. It returns a new binding when all exist
 * and otherwise throws a NullPointerException with the resource name of the first missing id. The
 * two inflate overloads differ only in whether a parent is supplied and whether the result is
 * added to it.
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

public final class YogaItemsOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, so getRoot and this field give the same LinearLayout.
   */
  @NonNull
  public final LinearLayout cardViewYogaItem;

  @NonNull
  public final ImageView imgDrag;

  @NonNull
  public final TextView textViewYogaDescription;

  @NonNull
  public final TextView tvYogaNameEnglish;

  @NonNull
  public final TextView tvYogaNameLocal;

  @NonNull
  public final ImageView yogaImage;

  private YogaItemsOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardViewYogaItem, @NonNull ImageView imgDrag,
      @NonNull TextView textViewYogaDescription, @NonNull TextView tvYogaNameEnglish,
      @NonNull TextView tvYogaNameLocal, @NonNull ImageView yogaImage) {
    this.rootView = rootView;
    this.cardViewYogaItem = cardViewYogaItem;
    this.imgDrag = imgDrag;
    this.textViewYogaDescription = textViewYogaDescription;
    this.tvYogaNameEnglish = tvYogaNameEnglish;
    this.tvYogaNameLocal = tvYogaNameLocal;
    this.yogaImage = yogaImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YogaItemsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YogaItemsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yoga_items_order, parent, false);
    if (attachToParent) {
      // Adding is done here instead of by the inflater, so the inflater returns the inflated root,
      // not parent. A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YogaItemsOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast happens first, so a root of another type throws ClassCastException before any
      // child lookup.
      LinearLayout cardViewYogaItem = (LinearLayout) rootView;

      id = R.id.imgDrag;
      ImageView imgDrag = ViewBindings.findChildViewById(rootView, id);
      if (imgDrag == null) {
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

      return new YogaItemsOrderBinding((LinearLayout) rootView, cardViewYogaItem, imgDrag,
          textViewYogaDescription, tvYogaNameEnglish, tvYogaNameLocal, yogaImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
