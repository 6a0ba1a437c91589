/*
 * Binds the views of the fragment_ayuseeds layout, whose root is a LinearLayout, to typed final
 * fields so callers need no findViewById calls or casts. Both inflate overloads build the view
 * tree and hand its root to bind. bind looks up nine required children in a fixed order and
 * constructs the object only when every lookup succeeds. Otherwise it throws with the resource
 * name of the first child that is absent. getRoot returns the same root view that bind received.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.projects.ayurythm.R;

public final class FragmentAyuseedsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; its static type is
   * fixed by the LinearLayout cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgGlobalSearch;

  @NonNull
  public final AppCompatImageView imgViewProfile;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayoutWellness;

  @NonNull
  public final TextView txtBuySeeds;

  @NonNull
  public final TextView txtLifetimeSeeds;

  @NonNull
  public final TextView txtSeedsSpent;

  @NonNull
  public final TextView txtTotalSeeds;

  @NonNull
  public final TextView txtWelcomeBack;

  /**
   * Private, so the only way to get an instance is through bind, which passes views it has already
   * checked are non-null.
   */
  private FragmentAyuseedsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgGlobalSearch, @NonNull AppCompatImageView imgViewProfile,
      @NonNull ViewPager pager, @NonNull TabLayout tabLayoutWellness,
      @NonNull TextView txtBuySeeds, @NonNull TextView txtLifetimeSeeds,
      @NonNull TextView txtSeedsSpent, @NonNull TextView txtTotalSeeds,
      @NonNull TextView txtWelcomeBack) {
    this.rootView = rootView;
    this.imgGlobalSearch = imgGlobalSearch;
    this.imgViewProfile = imgViewProfile;
    this.pager = pager;
    this.tabLayoutWellness = tabLayoutWellness;
    this.txtBuySeeds = txtBuySeeds;
    this.txtLifetimeSeeds = txtLifetimeSeeds;
    this.txtSeedsSpent = txtSeedsSpent;
    this.txtTotalSeeds = txtTotalSeeds;
    this.txtWelcomeBack = txtWelcomeBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAyuseedsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root's layout_* attributes are
    // not turned into LayoutParams by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAyuseedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a non-null parent only supplies LayoutParams. Attaching
    // is done by addView below, so bind always receives this layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_ayuseeds, parent, false);
    // attachToParent true needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAyuseedsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID; a missing required view breaks out to the error below.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call; the success path
    // returns, so the code after the block runs only after a break. Example: if imgGlobalSearch is
    // found but imgViewProfile is not, id still holds R.id.imgViewProfile at the break. The
    // message then names that resource, and none of the later seven lookups run.
    missingId: {
      id = R.id.imgGlobalSearch;
      AppCompatImageView imgGlobalSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgGlobalSearch == null) {
        break missingId;
      }

      id = R.id.imgViewProfile;
      AppCompatImageView imgViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgViewProfile == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabLayout_wellness;
      TabLayout tabLayoutWellness = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutWellness == null) {
        break missingId;
      }

      id = R.id.txtBuySeeds;
      TextView txtBuySeeds = ViewBindings.findChildViewById(rootView, id);
      if (txtBuySeeds == null) {
        break missingId;
      }

      id = R.id.txt_lifetime_seeds;
      TextView txtLifetimeSeeds = ViewBindings.findChildViewById(rootView, id);
      if (txtLifetimeSeeds == null) {
        break missingId;
      }

      id = R.id.txt_seeds_spent;
      TextView txtSeedsSpent = ViewBindings.findChildViewById(rootView, id);
      if (txtSeedsSpent == null) {
        break missingId;
      }

      id = R.id.txt_total_seeds;
      TextView txtTotalSeeds = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalSeeds == null) {
        break missingId;
      }

      id = R.id.txtWelcomeBack;
      TextView txtWelcomeBack = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcomeBack == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new FragmentAyuseedsBinding((LinearLayout) rootView, imgGlobalSearch, imgViewProfile,
          pager, tabLayoutWellness, txtBuySeeds, txtLifetimeSeeds, txtSeedsSpent, txtTotalSeeds,
          txtWelcomeBack);
    }
    // getResourceName turns the int ID into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
