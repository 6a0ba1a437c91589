/*
 * Gives typed access to the views of the home_yoga_items layout: a card, a lock container, two
 * name labels and an image. Callers either inflate the layout, which then runs bind on the new
 * root, or call bind on a root they already have. bind looks each required view up once and throws
 * if any is absent, so a returned binding never has a null field.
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

public final class HomeYogaItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView5;

  /**
   * Not looked up as a child: bind stores the root itself here, so this field and getRoot() return
   * the same object.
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

  private HomeYogaItemsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView5,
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
  public static HomeYogaItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false gives a detached root that has no layout parameters from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeYogaItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters; false stops
    // it from attaching, because attaching is done just below.
    View root = inflater.inflate(R.layout.home_yoga_items, parent, false);
    if (attachToParent) {
      // Attaching here needs a non-null parent, so attachToParent true with a null parent fails at
      // this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeYogaItemsBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view about to be searched. On a break, it still names
    // the one that was missing, and the first miss in field order stops the search.
    missingId: {
      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, before the
      // lock, label and image lookups run.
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

      return new HomeYogaItemsBinding((ConstraintLayout) rootView, cardView5, cardViewYogaItem,
          llLock, tvYogaNameEnglish, tvYogaNameLocal, yogaImage);
    }
    // getResourceName turns the numeric ID into its full name for the message. For example, a
    // missing lock container is reported as com.projects.ayurythm:id/ll_lock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
