/*
 * Binds the views of the fragment_remedy_category layout to typed fields. inflate builds the view
 * tree from that layout and passes its root to bind. bind looks up a back ImageView, a
 * RecyclerView and a TextView by id and stores them, with the root, in a new instance whose fields
 * never change. Callers then reach the child views through the public fields and the LinearLayout
 * root through getRoot. If any required view is absent, bind throws instead of returning a partly
 * filled object.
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

/**
 * Only the static bind creates instances, through the private constructor, so every field is
 * non-null once an object exists.
 */
public final class FragmentRemedyCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final RecyclerView rvRemedyCategory;

  @NonNull
  public final TextView tvRemedyCategory;

  private FragmentRemedyCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull RecyclerView rvRemedyCategory,
      @NonNull TextView tvRemedyCategory) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.rvRemedyCategory = rvRemedyCategory;
    this.tvRemedyCategory = tvRemedyCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemedyCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemedyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attach is
    // always false here. This keeps the return value the layout root rather than the parent;
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_remedy_category, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemedyCategoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that was not found.
    // For example, if rv_remedy_category is absent, the first lookup succeeds, the second breaks,
    // and the message ends in ":id/rv_remedy_category".
    missingId: {
      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.rv_remedy_category;
      RecyclerView rvRemedyCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvRemedyCategory == null) {
        break missingId;
      }

      id = R.id.tv_remedy_category;
      TextView tvRemedyCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvRemedyCategory == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root type fails here with
      // ClassCastException.
      return new FragmentRemedyCategoryBinding((LinearLayout) rootView, imageViewBack,
          rvRemedyCategory, tvRemedyCategory);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
