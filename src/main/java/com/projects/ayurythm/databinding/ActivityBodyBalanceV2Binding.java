/*
 * Binds the activity_body_balance_v2 layout to typed references so callers reach its views without
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods or
 * passes an already inflated tree to bind, and both routes end in bind. bind looks up each
 * required child by id and only then calls the private constructor. The object keeps final
 * references to the root ScrollView and 22 child views, each set once and non-null for the life of
 * the binding. A layout lacking any of those ids fails with an exception naming the first absent
 * id.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class ActivityBodyBalanceV2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardViewPrashnaIdealYou;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView ivTestCheckDarshnaTest;

  @NonNull
  public final ImageView ivTestCheckSparshnaTest;

  @NonNull
  public final ImageView ivTickPrakriti;

  @NonNull
  public final ImageView ivTickPrashnaVikriti;

  @NonNull
  public final ImageView ivTickSparshna;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayoutPrakritiIdeaYou;

  @NonNull
  public final LinearLayout linearLayoutPrashnaIdealYou;

  @NonNull
  public final RelativeLayout rlDarshna;

  /**
   * Typed LinearLayout, unlike rlDarshna, which is a RelativeLayout; the view with id rl_prashna
   * must be a LinearLayout or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlPrashna;

  /**
   * Also typed LinearLayout, so the same type rule as rlPrashna applies to the view with id
   * rl_sparshna.
   */
  @NonNull
  public final LinearLayout rlSparshna;

  @NonNull
  public final TextView textViewHeading;

  @NonNull
  public final TextView textViewPrashnaIdealYou;

  @NonNull
  public final TextView tvDarshna;

  @NonNull
  public final TextView tvNandiParikshan;

  @NonNull
  public final TextView tvPrashna;

  @NonNull
  public final TextView tvSparshna;

  @NonNull
  public final TextView tvVisualAnalysis;

  private ActivityBodyBalanceV2Binding(@NonNull ScrollView rootView, @NonNull CardView cardView2,
      @NonNull CardView cardView3, @NonNull CardView cardViewPrashnaIdealYou,
      @NonNull ImageView imageViewClose, @NonNull ImageView ivTestCheckDarshnaTest,
      @NonNull ImageView ivTestCheckSparshnaTest, @NonNull ImageView ivTickPrakriti,
      @NonNull ImageView ivTickPrashnaVikriti, @NonNull ImageView ivTickSparshna,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayoutPrakritiIdeaYou,
      @NonNull LinearLayout linearLayoutPrashnaIdealYou, @NonNull RelativeLayout rlDarshna,
      @NonNull LinearLayout rlPrashna, @NonNull LinearLayout rlSparshna,
      @NonNull TextView textViewHeading, @NonNull TextView textViewPrashnaIdealYou,
      @NonNull TextView tvDarshna, @NonNull TextView tvNandiParikshan, @NonNull TextView tvPrashna,
      @NonNull TextView tvSparshna, @NonNull TextView tvVisualAnalysis) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardViewPrashnaIdealYou = cardViewPrashnaIdealYou;
    this.imageViewClose = imageViewClose;
    this.ivTestCheckDarshnaTest = ivTestCheckDarshnaTest;
    this.ivTestCheckSparshnaTest = ivTestCheckSparshnaTest;
    this.ivTickPrakriti = ivTickPrakriti;
    this.ivTickPrashnaVikriti = ivTickPrashnaVikriti;
    this.ivTickSparshna = ivTickSparshna;
    this.linearLayout2 = linearLayout2;
    this.linearLayoutPrakritiIdeaYou = linearLayoutPrakritiIdeaYou;
    this.linearLayoutPrashnaIdealYou = linearLayoutPrashnaIdealYou;
    this.rlDarshna = rlDarshna;
    this.rlPrashna = rlPrashna;
    this.rlSparshna = rlSparshna;
    this.textViewHeading = textViewHeading;
    this.textViewPrashnaIdealYou = textViewPrashnaIdealYou;
    this.tvDarshna = tvDarshna;
    this.tvNandiParikshan = tvNandiParikshan;
    this.tvPrashna = tvPrashna;
    this.tvSparshna = tvSparshna;
    this.tvVisualAnalysis = tvVisualAnalysis;
  }

  /**
   * Returns the same rootView object that bind received, cast to ScrollView, so repeated calls
   * give one instance.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent, root-level layout params in the
   * XML are not applied and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ActivityBodyBalanceV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBodyBalanceV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build the root's layout
    // params from the parent, yet returns the layout's own top view rather than the parent, which
    // is what bind needs to search and cast.
    View root = inflater.inflate(R.layout.activity_body_balance_v2, parent, false);
    // A non-null parent is required whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned object wraps the same tree that now sits in
    // parent.
    return bind(root);
  }

  /**
   * Each id is stored in id before its lookup, so on a break id still holds the one that failed.
   * Lookups run in field order and stop at the first absent view: if cardView2 and cardView3 are
   * found but cardViewPrashnaIdealYou is not, the block exits with id equal to
   * R.id.cardViewPrashnaIdealYou and no later ids are checked.
   */
  @NonNull
  public static ActivityBodyBalanceV2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cardView2;
      // Absence shows up as a null result rather than an exception, which is why every lookup has
      // its own null check.
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.cardViewPrashnaIdealYou;
      CardView cardViewPrashnaIdealYou = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPrashnaIdealYou == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.iv_test_check_darshna_test;
      ImageView ivTestCheckDarshnaTest = ViewBindings.findChildViewById(rootView, id);
      if (ivTestCheckDarshnaTest == null) {
        break missingId;
      }

      id = R.id.iv_test_check_sparshna_test;
      ImageView ivTestCheckSparshnaTest = ViewBindings.findChildViewById(rootView, id);
      if (ivTestCheckSparshnaTest == null) {
        break missingId;
      }

      id = R.id.iv_tick_prakriti;
      ImageView ivTickPrakriti = ViewBindings.findChildViewById(rootView, id);
      if (ivTickPrakriti == null) {
        break missingId;
      }

      id = R.id.iv_tick_prashna_vikriti;
      ImageView ivTickPrashnaVikriti = ViewBindings.findChildViewById(rootView, id);
      if (ivTickPrashnaVikriti == null) {
        break missingId;
      }

      id = R.id.iv_tick_sparshna;
      ImageView ivTickSparshna = ViewBindings.findChildViewById(rootView, id);
      if (ivTickSparshna == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutPrakritiIdeaYou;
      LinearLayout linearLayoutPrakritiIdeaYou = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPrakritiIdeaYou == null) {
        break missingId;
      }

      id = R.id.linearLayoutPrashnaIdealYou;
      LinearLayout linearLayoutPrashnaIdealYou = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPrashnaIdealYou == null) {
        break missingId;
      }

      id = R.id.rl_darshna;
      RelativeLayout rlDarshna = ViewBindings.findChildViewById(rootView, id);
      if (rlDarshna == null) {
        break missingId;
      }

      id = R.id.rl_prashna;
      LinearLayout rlPrashna = ViewBindings.findChildViewById(rootView, id);
      if (rlPrashna == null) {
        break missingId;
      }

      id = R.id.rl_sparshna;
      LinearLayout rlSparshna = ViewBindings.findChildViewById(rootView, id);
      if (rlSparshna == null) {
        break missingId;
      }

      id = R.id.textViewHeading;
      TextView textViewHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeading == null) {
        break missingId;
      }

      id = R.id.textViewPrashnaIdealYou;
      TextView textViewPrashnaIdealYou = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrashnaIdealYou == null) {
        break missingId;
      }

      id = R.id.tv_darshna;
      TextView tvDarshna = ViewBindings.findChildViewById(rootView, id);
      if (tvDarshna == null) {
        break missingId;
      }

      id = R.id.tv_nandi_parikshan;
      TextView tvNandiParikshan = ViewBindings.findChildViewById(rootView, id);
      if (tvNandiParikshan == null) {
        break missingId;
      }

      id = R.id.tv_prashna;
      TextView tvPrashna = ViewBindings.findChildViewById(rootView, id);
      if (tvPrashna == null) {
        break missingId;
      }

      id = R.id.tv_sparshna;
      TextView tvSparshna = ViewBindings.findChildViewById(rootView, id);
      if (tvSparshna == null) {
        break missingId;
      }

      id = R.id.tv_visual_analysis;
      TextView tvVisualAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvVisualAnalysis == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ScrollView; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityBodyBalanceV2Binding((ScrollView) rootView, cardView2, cardView3,
          cardViewPrashnaIdealYou, imageViewClose, ivTestCheckDarshnaTest, ivTestCheckSparshnaTest,
          ivTickPrakriti, ivTickPrashnaVikriti, ivTickSparshna, linearLayout2,
          linearLayoutPrakritiIdeaYou, linearLayoutPrashnaIdealYou, rlDarshna, rlPrashna, rlSparshna,
          textViewHeading, textViewPrashnaIdealYou, tvDarshna, tvNandiParikshan, tvPrashna,
          tvSparshna, tvVisualAnalysis);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form, so the example above yields a name ending in
    // id/cardViewPrashnaIdealYou.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull promise of every field: a binding is either complete or never
    // created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
