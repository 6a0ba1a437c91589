/*
 * Inflates or wraps the R.layout.remedy_category view tree, whose root is a RelativeLayout, and
 * exposes an ImageView and a TextView found under it. The inflate overloads pass the new root to
 * bind. bind checks arrow_image and then rv_category_item, and throws a NullPointerException
 * naming the first id it could not find. rlRemedyCategoryItem is the root itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class RemedyCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final RelativeLayout rlRemedyCategoryItem;

  /**
   * Typed as a TextView; bind finds it by the id rv_category_item.
   */
  @NonNull
  public final TextView rvCategoryItem;

  private RemedyCategoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowImage,
      @NonNull RelativeLayout rlRemedyCategoryItem, @NonNull TextView rvCategoryItem) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.rlRemedyCategoryItem = rlRemedyCategoryItem;
    this.rvCategoryItem = rvCategoryItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemedyCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemedyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so attachToParent true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.remedy_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemedyCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.arrow_image;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      // Needs no lookup, but throws ClassCastException if the root is not a RelativeLayout. The
      // constructor call below repeats the same cast.
      RelativeLayout rlRemedyCategoryItem = (RelativeLayout) rootView;

      id = R.id.rv_category_item;
      TextView rvCategoryItem = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryItem == null) {
        break missingId;
      }

      return new RemedyCategoryBinding((RelativeLayout) rootView, arrowImage, rlRemedyCategoryItem,
          rvCategoryItem);
    }
    // Reached only after a break, with id holding either arrow_image or rv_category_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
