/*
 * Binds the fragment_how_it_works layout, whose ConstraintLayout root holds a start Button, two
 * Guidelines, a ViewPager and a TabLayout. inflate builds the view tree and passes its root to
 * bind. bind resolves the five views in field order and throws, naming the first id that has no
 * matching view. The private constructor runs only when all five were found.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.projects.ayurythm.R;

public final class FragmentHowItWorksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSliderIntroStart;

  /**
   * Guidelines are included because they carry ids in the layout, although a Guideline is only a
   * positioning aid for the ConstraintLayout.
   */
  @NonNull
  public final Guideline guideline28;

  @NonNull
  public final Guideline guideline31;

  @NonNull
  public final ViewPager sliderPromoPager;

  @NonNull
  public final TabLayout tbPagerIndicator;

  private FragmentHowItWorksBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSliderIntroStart, @NonNull Guideline guideline28,
      @NonNull Guideline guideline31, @NonNull ViewPager sliderPromoPager,
      @NonNull TabLayout tbPagerIndicator) {
    this.rootView = rootView;
    this.btnSliderIntroStart = btnSliderIntroStart;
    this.guideline28 = guideline28;
    this.guideline31 = guideline31;
    this.sliderPromoPager = sliderPromoPager;
    this.tbPagerIndicator = tbPagerIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHowItWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowItWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only on request, so bind always starts its search
    // from the layout's own root.
    View root = inflater.inflate(R.layout.fragment_how_it_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHowItWorksBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives all five null checks one exit; id always holds the id of the lookup
    // in progress.
    missingId: {
      id = R.id.btn_slider_intro_start;
      Button btnSliderIntroStart = ViewBindings.findChildViewById(rootView, id);
      if (btnSliderIntroStart == null) {
        break missingId;
      }

      id = R.id.guideline28;
      Guideline guideline28 = ViewBindings.findChildViewById(rootView, id);
      if (guideline28 == null) {
        break missingId;
      }

      id = R.id.guideline31;
      Guideline guideline31 = ViewBindings.findChildViewById(rootView, id);
      if (guideline31 == null) {
        break missingId;
      }

      id = R.id.slider_promo_pager;
      // The pager is only stored here; it gets no adapter and is not linked to tbPagerIndicator in
      // this binding.
      ViewPager sliderPromoPager = ViewBindings.findChildViewById(rootView, id);
      if (sliderPromoPager == null) {
        break missingId;
      }

      id = R.id.tb_pager_indicator;
      TabLayout tbPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tbPagerIndicator == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, and it runs only after all
      // five lookups succeeded.
      return new FragmentHowItWorksBinding((ConstraintLayout) rootView, btnSliderIntroStart,
          guideline28, guideline31, sliderPromoPager, tbPagerIndicator);
    }
    // For example, if guideline31 is missing, the block exits after the third lookup and the
    // message ends with the full resource name of R.id.guideline31.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
