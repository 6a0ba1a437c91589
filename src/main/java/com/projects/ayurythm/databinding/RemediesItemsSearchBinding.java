/*
 * Inflates or wraps the R.layout.remedies_items_search view tree, with the same field names and
 * types as RemediesItemsBinding but bound to its own layout. Both inflate overloads end in bind,
 * which finds cv_pitta_stat, iv_generic_remedy and tv_generic_remedy_name in that order and throws
 * a NullPointerException naming the first one absent. The root doubles as
 * llGenericRemedyContainer.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class RemediesItemsSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvPittaStat;

  @NonNull
  public final ImageView ivGenericRemedy;

  /**
   * Always the same object as the root returned by getRoot(), since bind takes it from the cast
   * root.
   */
  @NonNull
  public final LinearLayout llGenericRemedyContainer;

  @NonNull
  public final TextView tvGenericRemedyName;

  private RemediesItemsSearchBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvPittaStat, @NonNull ImageView ivGenericRemedy,
      @NonNull LinearLayout llGenericRemedyContainer, @NonNull TextView tvGenericRemedyName) {
    this.rootView = rootView;
    this.cvPittaStat = cvPittaStat;
    this.ivGenericRemedy = ivGenericRemedy;
    this.llGenericRemedyContainer = llGenericRemedyContainer;
    this.tvGenericRemedyName = tvGenericRemedyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemediesItemsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemediesItemsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent only for layout params. When attachToParent is true, parent must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.remedies_items_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemediesItemsSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so the message after the block names the view being searched
    // when the break happened.
    missingId: {
      id = R.id.cv_pitta_stat;
      CardView cvPittaStat = ViewBindings.findChildViewById(rootView, id);
      if (cvPittaStat == null) {
        break missingId;
      }

      id = R.id.iv_generic_remedy;
      ImageView ivGenericRemedy = ViewBindings.findChildViewById(rootView, id);
      if (ivGenericRemedy == null) {
        break missingId;
      }

      LinearLayout llGenericRemedyContainer = (LinearLayout) rootView;

      id = R.id.tv_generic_remedy_name;
      TextView tvGenericRemedyName = ViewBindings.findChildViewById(rootView, id);
      if (tvGenericRemedyName == null) {
        break missingId;
      }

      return new RemediesItemsSearchBinding((LinearLayout) rootView, cvPittaStat, ivGenericRemedy,
          llGenericRemedyContainer, tvGenericRemedyName);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
