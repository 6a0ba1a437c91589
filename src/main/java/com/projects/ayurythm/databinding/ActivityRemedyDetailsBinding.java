/*
 * Gives typed access to the activity_remedy_details layout: a LinearLayout root holding two
 * ImageViews, a NestedScrollView, a RecyclerView and a TextView. The inflate overloads build the
 * view tree and pass its root to bind. bind checks the five views in order and throws a
 * NullPointerException naming the first absent id, so a returned binding has no null fields.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class ActivityRemedyDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvGenericRemedy;

  @NonNull
  public final TextView tvGenericRemedy;

  private ActivityRemedyDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull ImageView imgShare,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView rvGenericRemedy,
      @NonNull TextView tvGenericRemedy) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.imgShare = imgShare;
    this.nestedScroll = nestedScroll;
    this.rvGenericRemedy = rvGenericRemedy;
    this.tvGenericRemedy = tvGenericRemedy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemedyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemedyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent itself, so root is the layout's own root. A true
    // attachToParent then adds it by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_remedy_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemedyDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // bind only finds the RecyclerView; it has no adapter or layout manager until the caller
      // sets them.
      id = R.id.rv_generic_remedy;
      RecyclerView rvGenericRemedy = ViewBindings.findChildViewById(rootView, id);
      if (rvGenericRemedy == null) {
        break missingId;
      }

      id = R.id.tv_generic_remedy;
      TextView tvGenericRemedy = ViewBindings.findChildViewById(rootView, id);
      if (tvGenericRemedy == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. If it is not, a ClassCastException is thrown
      // instead of the missing-view error.
      return new ActivityRemedyDetailsBinding((LinearLayout) rootView, imageViewBack, imgShare,
          nestedScroll, rvGenericRemedy, tvGenericRemedy);
    }
    // id still holds the value from the failed lookup. For example, with imgShare absent the
    // message ends in id/imgShare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
