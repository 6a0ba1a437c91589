/*
 * Holds final references to the views of the activity_curated_list layout: three ImageViews, three
 * LinearLayouts, a RecyclerView and three TextViews under a LinearLayout root. Both inflate
 * methods build the tree and hand its root to bind, which resolves the ten ids in declaration
 * order and throws on the first absent one, so a returned instance has no null fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class ActivityCuratedListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgExpBenefits;

  @NonNull
  public final LinearLayout linearAddNew;

  @NonNull
  public final LinearLayout linearList;

  @NonNull
  public final LinearLayout linearLocked;

  @NonNull
  public final RecyclerView recycleCuratedLists;

  @NonNull
  public final TextView textViewHeading;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtTitle;

  /**
   * bind is the only caller, and its argument list must follow this parameter order, since the
   * three ImageViews or the three TextViews could be swapped without a compile error.
   */
  private ActivityCuratedListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewClose, @NonNull ImageView imgAdd, @NonNull ImageView imgExpBenefits,
      @NonNull LinearLayout linearAddNew, @NonNull LinearLayout linearList,
      @NonNull LinearLayout linearLocked, @NonNull RecyclerView recycleCuratedLists,
      @NonNull TextView textViewHeading, @NonNull TextView txtInfo, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.imgAdd = imgAdd;
    this.imgExpBenefits = imgExpBenefits;
    this.linearAddNew = linearAddNew;
    this.linearList = linearList;
    this.linearLocked = linearLocked;
    this.recycleCuratedLists = recycleCuratedLists;
    this.textViewHeading = textViewHeading;
    this.txtInfo = txtInfo;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCuratedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCuratedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root rather than the parent; when
    // attachToParent is true the parent must be non-null and gets the view before bind runs, so it
    // remains attached even if bind throws.
    View root = inflater.inflate(R.layout.activity_curated_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * May also be called on a root inflated elsewhere, as long as its subtree contains all ten ids.
   */
  @NonNull
  public static ActivityCuratedListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.imgAdd;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgExpBenefits;
      ImageView imgExpBenefits = ViewBindings.findChildViewById(rootView, id);
      if (imgExpBenefits == null) {
        break missingId;
      }

      id = R.id.linearAddNew;
      LinearLayout linearAddNew = ViewBindings.findChildViewById(rootView, id);
      if (linearAddNew == null) {
        break missingId;
      }

      id = R.id.linearList;
      LinearLayout linearList = ViewBindings.findChildViewById(rootView, id);
      if (linearList == null) {
        break missingId;
      }

      id = R.id.linearLocked;
      LinearLayout linearLocked = ViewBindings.findChildViewById(rootView, id);
      if (linearLocked == null) {
        break missingId;
      }

      // The ids recycle_Curated_lists, imageViewClose and textViewHeading are also looked up for
      // activity_curated_level_list; lookups stay under the given root, so the two layouts do not
      // interfere.
      id = R.id.recycle_Curated_lists;
      RecyclerView recycleCuratedLists = ViewBindings.findChildViewById(rootView, id);
      if (recycleCuratedLists == null) {
        break missingId;
      }

      id = R.id.textViewHeading;
      TextView textViewHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeading == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all ten checks, so a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityCuratedListBinding((LinearLayout) rootView, imageViewClose, imgAdd,
          imgExpBenefits, linearAddNew, linearList, linearLocked, recycleCuratedLists,
          textViewHeading, txtInfo, txtTitle);
    }
    // Turns the failed id into its full resource name, for example
    // com.projects.ayurythm:id/imgAdd, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
