/*
 * Binds the sparshna_result_item_v2_new layout, a LinearLayout root with two AppCompatImageViews,
 * one ImageView and four TextViews, to typed fields. The inflate overloads build the tree and pass
 * its root to bind. bind looks up the seven children by id and throws an exception naming the
 * first one absent; otherwise it builds the instance through the private constructor.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class SparshnaResultItemV2NewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root itself, cast in bind, so this field and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout clResultLayout;

  /**
   * Declared as AppCompatImageView rather than ImageView, so the view with this id must be that
   * class or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imageDoshaImage;

  @NonNull
  public final AppCompatImageView imageDoshaInfo;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final TextView txtDoshaValue;

  @NonNull
  public final TextView txtShort;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtValue;

  private SparshnaResultItemV2NewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clResultLayout, @NonNull AppCompatImageView imageDoshaImage,
      @NonNull AppCompatImageView imageDoshaInfo, @NonNull ImageView imgType,
      @NonNull TextView txtDoshaValue, @NonNull TextView txtShort, @NonNull TextView txtTitle,
      @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.clResultLayout = clResultLayout;
    this.imageDoshaImage = imageDoshaImage;
    this.imageDoshaInfo = imageDoshaInfo;
    this.imgType = imgType;
    this.txtDoshaValue = txtDoshaValue;
    this.txtShort = txtShort;
    this.txtTitle = txtTitle;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SparshnaResultItemV2NewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SparshnaResultItemV2NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and lets the check below do the attaching, so parent still shapes
    // the root's layout params; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sparshna_result_item_v2_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparshnaResultItemV2NewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out of this block means a lookup returned null; reaching the return inside it means
    // all seven views were found.
    missingId: {
      LinearLayout clResultLayout = (LinearLayout) rootView;

      // Assigning the generic lookup result to a typed variable inserts a cast, so a wrong view
      // type throws ClassCastException here rather than reaching the null check.
      id = R.id.imageDoshaImage;
      AppCompatImageView imageDoshaImage = ViewBindings.findChildViewById(rootView, id);
      if (imageDoshaImage == null) {
        break missingId;
      }

      id = R.id.imageDoshaInfo;
      AppCompatImageView imageDoshaInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageDoshaInfo == null) {
        break missingId;
      }

      id = R.id.imgType;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.txtDoshaValue;
      TextView txtDoshaValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDoshaValue == null) {
        break missingId;
      }

      id = R.id.txtShort;
      TextView txtShort = ViewBindings.findChildViewById(rootView, id);
      if (txtShort == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtValue;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      return new SparshnaResultItemV2NewBinding((LinearLayout) rootView, clResultLayout,
          imageDoshaImage, imageDoshaInfo, imgType, txtDoshaValue, txtShort, txtTitle, txtValue);
    }
    // Only the first absent id in lookup order is named, because each break skips every later
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
