/*
 * Binds the fragment_slider_intro_v2 layout: a RelativeLayout root holding a start Button, a
 * ViewPager and a TabLayout. inflate builds the layout and calls bind, which finds the three
 * children by id in order and returns a new instance that does not change afterwards. Callers
 * reach the root through getRoot and the children through the public fields. A missing child makes
 * bind throw instead of returning.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.projects.ayurythm.R;

/**
 * Unlike the other bindings here, the root type is RelativeLayout. getRoot narrows its return type
 * to match, so callers get RelativeLayout without a cast.
 */
public final class FragmentSliderIntroV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSliderIntroStart;

  @NonNull
  public final ViewPager sliderPromoPager;

  @NonNull
  public final TabLayout tbPagerIndicator;

  /**
   * Only bind calls this, after all three lookups have succeeded.
   */
  private FragmentSliderIntroV2Binding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSliderIntroStart, @NonNull ViewPager sliderPromoPager,
      @NonNull TabLayout tbPagerIndicator) {
    this.rootView = rootView;
    this.btnSliderIntroStart = btnSliderIntroStart;
    this.sliderPromoPager = sliderPromoPager;
    this.tbPagerIndicator = tbPagerIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSliderIntroV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSliderIntroV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the root itself, which bind needs; the parent is
    // used only for layout params.
    View root = inflater.inflate(R.layout.fragment_slider_intro_v2, parent, false);
    // Passing true here with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSliderIntroV2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Storing each id before its lookup means a break leaves id naming the missing view. If
    // slider_promo_pager is absent, the button lookup succeeds, the pager lookup breaks, and the
    // message names slider_promo_pager.
    missingId: {
      id = R.id.btn_slider_intro_start;
      Button btnSliderIntroStart = ViewBindings.findChildViewById(rootView, id);
      if (btnSliderIntroStart == null) {
        break missingId;
      }

      id = R.id.slider_promo_pager;
      ViewPager sliderPromoPager = ViewBindings.findChildViewById(rootView, id);
      if (sliderPromoPager == null) {
        break missingId;
      }

      id = R.id.tb_pager_indicator;
      // TabLayout comes from the Material components library; a view with this id of another class
      // would fail the generic cast in the lookup.
      TabLayout tbPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tbPagerIndicator == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentSliderIntroV2Binding((RelativeLayout) rootView, btnSliderIntroStart,
          sliderPromoPager, tbPagerIndicator);
    }
    // Converts the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
