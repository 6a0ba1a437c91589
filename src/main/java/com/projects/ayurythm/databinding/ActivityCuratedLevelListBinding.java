/*
 * Holds final references to the views of the activity_curated_level_list layout: six
 * LinearLayouts, a HorizontalScrollView, a RecyclerView, six TextViews and an ImageView besides
 * the LinearLayout root. Either inflate method builds the tree and passes its root to bind, which
 * looks up each id in declaration order and only then calls the private constructor, throwing on
 * the first id it cannot find.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class ActivityCuratedLevelListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final LinearLayout linearK;

  @NonNull
  public final LinearLayout linearM;

  @NonNull
  public final LinearLayout linearMu;

  @NonNull
  public final LinearLayout linearNoData;

  @NonNull
  public final LinearLayout linearP;

  /**
   * Typed as HorizontalScrollView, not LinearLayout, so changing this element's type in the layout
   * means changing this field, the constructor parameter and the local in bind together.
   */
  @NonNull
  public final HorizontalScrollView linearTab;

  /**
   * The layout ids for this field and recycleCuratedLists are ll_redeem and recycle_Curated_lists,
   * which differ from the field names; search the layout XML by those ids.
   */
  @NonNull
  public final LinearLayout llRedeem;

  @NonNull
  public final RecyclerView recycleCuratedLists;

  @NonNull
  public final TextView textViewHeading;

  @NonNull
  public final TextView txtKriya;

  @NonNull
  public final TextView txtMeditation;

  @NonNull
  public final TextView txtMudra;

  @NonNull
  public final TextView txtPranayama;

  @NonNull
  public final TextView txtYoga;

  /**
   * Only bind calls this, with every argument already null-checked; arguments are passed by
   * position, so field order here and in bind's call must stay in step.
   */
  private ActivityCuratedLevelListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewClose, @NonNull LinearLayout linearK,
      @NonNull LinearLayout linearM, @NonNull LinearLayout linearMu,
      @NonNull LinearLayout linearNoData, @NonNull LinearLayout linearP,
      @NonNull HorizontalScrollView linearTab, @NonNull LinearLayout llRedeem,
      @NonNull RecyclerView recycleCuratedLists, @NonNull TextView textViewHeading,
      @NonNull TextView txtKriya, @NonNull TextView txtMeditation, @NonNull TextView txtMudra,
      @NonNull TextView txtPranayama, @NonNull TextView txtYoga) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.linearK = linearK;
    this.linearM = linearM;
    this.linearMu = linearMu;
    this.linearNoData = linearNoData;
    this.linearP = linearP;
    this.linearTab = linearTab;
    this.llRedeem = llRedeem;
    this.recycleCuratedLists = recycleCuratedLists;
    this.textViewHeading = textViewHeading;
    this.txtKriya = txtKriya;
    this.txtMeditation = txtMeditation;
    this.txtMudra = txtMudra;
    this.txtPranayama = txtPranayama;
    this.txtYoga = txtYoga;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCuratedLevelListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout_ attributes have no parent to produce
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCuratedLevelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; a
    // non-null parent still supplies LayoutParams, and attaching happens below only when asked.
    View root = inflater.inflate(R.layout.activity_curated_level_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks 15 ids in declaration order and throws for the first one absent, so a returned binding
   * never holds a null field.
   */
  @NonNull
  public static ActivityCuratedLevelListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.linearK;
      LinearLayout linearK = ViewBindings.findChildViewById(rootView, id);
      if (linearK == null) {
        break missingId;
      }

      id = R.id.linearM;
      LinearLayout linearM = ViewBindings.findChildViewById(rootView, id);
      if (linearM == null) {
        break missingId;
      }

      id = R.id.linearMu;
      LinearLayout linearMu = ViewBindings.findChildViewById(rootView, id);
      if (linearMu == null) {
        break missingId;
      }

      id = R.id.linearNoData;
      LinearLayout linearNoData = ViewBindings.findChildViewById(rootView, id);
      if (linearNoData == null) {
        break missingId;
      }

      id = R.id.linearP;
      LinearLayout linearP = ViewBindings.findChildViewById(rootView, id);
      if (linearP == null) {
        break missingId;
      }

      id = R.id.linearTab;
      HorizontalScrollView linearTab = ViewBindings.findChildViewById(rootView, id);
      if (linearTab == null) {
        break missingId;
      }

      id = R.id.ll_redeem;
      LinearLayout llRedeem = ViewBindings.findChildViewById(rootView, id);
      if (llRedeem == null) {
        break missingId;
      }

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

      id = R.id.txtKriya;
      TextView txtKriya = ViewBindings.findChildViewById(rootView, id);
      if (txtKriya == null) {
        break missingId;
      }

      id = R.id.txtMeditation;
      TextView txtMeditation = ViewBindings.findChildViewById(rootView, id);
      if (txtMeditation == null) {
        break missingId;
      }

      id = R.id.txtMudra;
      TextView txtMudra = ViewBindings.findChildViewById(rootView, id);
      if (txtMudra == null) {
        break missingId;
      }

      id = R.id.txtPranayama;
      TextView txtPranayama = ViewBindings.findChildViewById(rootView, id);
      if (txtPranayama == null) {
        break missingId;
      }

      id = R.id.txtYoga;
      TextView txtYoga = ViewBindings.findChildViewById(rootView, id);
      if (txtYoga == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass, so a root that is not a LinearLayout fails here
      // with ClassCastException instead of the missing-view error.
      return new ActivityCuratedLevelListBinding((LinearLayout) rootView, imageViewClose, linearK,
          linearM, linearMu, linearNoData, linearP, linearTab, llRedeem, recycleCuratedLists,
          textViewHeading, txtKriya, txtMeditation, txtMudra, txtPranayama, txtYoga);
    }
    // Converts the failed numeric id into its package:id/entry name, for example
    // com.projects.ayurythm:id/ll_redeem if that view is absent, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
