/*
 * Gives typed access to the views of the activity_all_data_list layout. The inflate overloads
 * build that tree and pass its root to bind. bind looks up 16 child ids in a fixed order and
 * builds an instance through the private constructor with the root cast to LinearLayout. A
 * returned instance has every public field non-null; a missing id ends the lookup with a
 * NullPointerException that names it.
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

public final class ActivityAllDataListBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind requires the bound root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewClose;

  /**
   * linearK, linearM, linearMu, linearNoData and linearP are all looked up as LinearLayouts.
   */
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
   * Despite its name, linearTab holds a HorizontalScrollView, and bind looks it up with that type.
   */
  @NonNull
  public final HorizontalScrollView linearTab;

  @NonNull
  public final LinearLayout llRedeem;

  /**
   * The single RecyclerView comes from the id recycle_Curated_lists, whose spelling differs from
   * the field name.
   */
  @NonNull
  public final RecyclerView recycleCuratedLists;

  @NonNull
  public final TextView textViewHeading;

  @NonNull
  public final TextView txtDone;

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
   * Called only from bind once every lookup has succeeded. Arguments are assigned by position, so
   * their order in bind's call must match these parameters.
   */
  private ActivityAllDataListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewClose, @NonNull LinearLayout linearK, @NonNull LinearLayout linearM,
      @NonNull LinearLayout linearMu, @NonNull LinearLayout linearNoData,
      @NonNull LinearLayout linearP, @NonNull HorizontalScrollView linearTab,
      @NonNull LinearLayout llRedeem, @NonNull RecyclerView recycleCuratedLists,
      @NonNull TextView textViewHeading, @NonNull TextView txtDone, @NonNull TextView txtKriya,
      @NonNull TextView txtMeditation, @NonNull TextView txtMudra, @NonNull TextView txtPranayama,
      @NonNull TextView txtYoga) {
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
    this.txtDone = txtDone;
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
  public static ActivityAllDataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the layout's own root is returned; the parent only supplies
    // LayoutParams, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_all_data_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllDataListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // id is updated before each lookup, so after a break it names the view that failed. For
    // example, if imageViewClose is found but linearK is not, the message reports linearK.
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

      id = R.id.txtDone;
      TextView txtDone = ViewBindings.findChildViewById(rootView, id);
      if (txtDone == null) {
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

      // Reached only after all 16 lookups returned non-null.
      return new ActivityAllDataListBinding((LinearLayout) rootView, imageViewClose, linearK,
          linearM, linearMu, linearNoData, linearP, linearTab, llRedeem, recycleCuratedLists,
          textViewHeading, txtDone, txtKriya, txtMeditation, txtMudra, txtPranayama, txtYoga);
    }
    // Converts the failing integer id to its resource name for a readable message, and throws
    // instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
