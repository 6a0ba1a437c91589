/*
 * Binds the generic-food screen's layout to four child views: a back ImageView, a TabLayout, a
 * heading TextView and a ViewPager, held under a root LinearLayout. Both inflate methods route
 * through bind, the only caller of the private constructor, so an instance exists only when all
 * four views were found; the first missing one aborts with an exception naming it.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.projects.ayurythm.R;

public final class ActivityGenericFoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvGenericWellness;

  @NonNull
  public final ViewPager viewpagerGenericFood;

  private ActivityGenericFoodBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull TabLayout tabLayout,
      @NonNull TextView tvGenericWellness, @NonNull ViewPager viewpagerGenericFood) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.tabLayout = tabLayout;
    this.tvGenericWellness = tvGenericWellness;
    this.viewpagerGenericFood = viewpagerGenericFood;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenericFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenericFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, then adds the root to parent itself,
    // so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_generic_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenericFoodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first miss: if tabLayout is absent, id is left as R.id.tabLayout and
    // neither tv_generic_wellness nor viewpager_generic_food is searched.
    missingId: {
      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_generic_wellness;
      TextView tvGenericWellness = ViewBindings.findChildViewById(rootView, id);
      if (tvGenericWellness == null) {
        break missingId;
      }

      id = R.id.viewpager_generic_food;
      ViewPager viewpagerGenericFood = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerGenericFood == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityGenericFoodBinding((LinearLayout) rootView, imageViewBack, tabLayout,
          tvGenericWellness, viewpagerGenericFood);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
