/*
 * Binds the activity_history_click layout, which has five required views under a LinearLayout
 * root. Callers either inflate through one of the two overloads or bind a view that already
 * exists; both routes end in bind. bind checks every id and throws for the first one missing, so a
 * returned binding never holds a null field.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class ActivityHistoryClickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The FrameLayout is handed out unchanged; this class adds no child views or fragments to it.
   */
  @NonNull
  public final FrameLayout flYogaDetailFragmentContainer;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgSkip;

  @NonNull
  public final LinearLayout linearToolbar;

  @NonNull
  public final TextView txtTitle;

  private ActivityHistoryClickBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flYogaDetailFragmentContainer, @NonNull ImageView imageViewBack,
      @NonNull ImageView imgSkip, @NonNull LinearLayout linearToolbar,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.flYogaDetailFragmentContainer = flYogaDetailFragmentContainer;
    this.imageViewBack = imageViewBack;
    this.imgSkip = imgSkip;
    this.linearToolbar = linearToolbar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself; the optional addView then needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_history_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryClickBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The FrameLayout is checked first, so if it is missing the error names it even when later
      // views are also absent.
      id = R.id.fl_yoga_detail_fragment_container;
      FrameLayout flYogaDetailFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flYogaDetailFragmentContainer == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imgSkip;
      ImageView imgSkip = ViewBindings.findChildViewById(rootView, id);
      if (imgSkip == null) {
        break missingId;
      }

      id = R.id.linearToolbar;
      LinearLayout linearToolbar = ViewBindings.findChildViewById(rootView, id);
      if (linearToolbar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Another root type throws
      // ClassCastException here, after all five lookups have passed.
      return new ActivityHistoryClickBinding((LinearLayout) rootView, flYogaDetailFragmentContainer,
          imageViewBack, imgSkip, linearToolbar, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
