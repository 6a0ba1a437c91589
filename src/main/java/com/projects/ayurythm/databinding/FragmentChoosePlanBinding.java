/*
 * Gives typed access to the eight views of the fragment_choose_plan layout under its LinearLayout
 * root: a card view, three linear layouts, a progress bar, two recycler views and a text view.
 * Either inflate overload inflates the layout and hands it to bind; bind may also be called
 * directly on a tree inflated elsewhere. bind checks each id in declaration order and returns an
 * instance only when every one is found, so callers can use all fields without null checks.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class FragmentChoosePlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvPittaStat;

  @NonNull
  public final LinearLayout linearLayoutBottom;

  @NonNull
  public final LinearLayout linearLayoutTop;

  @NonNull
  public final LinearLayout linearNoData;

  @NonNull
  public final ProgressBar progressBarYogas;

  @NonNull
  public final RecyclerView recyclerViewChoosePlan;

  @NonNull
  public final RecyclerView recyclerViewSubscribePoint;

  @NonNull
  public final TextView txtSubscribe;

  /**
   * Private; called from bind only, with arguments in the same order as the lookups.
   */
  private FragmentChoosePlanBinding(@NonNull LinearLayout rootView, @NonNull CardView cvPittaStat,
      @NonNull LinearLayout linearLayoutBottom, @NonNull LinearLayout linearLayoutTop,
      @NonNull LinearLayout linearNoData, @NonNull ProgressBar progressBarYogas,
      @NonNull RecyclerView recyclerViewChoosePlan,
      @NonNull RecyclerView recyclerViewSubscribePoint, @NonNull TextView txtSubscribe) {
    this.rootView = rootView;
    this.cvPittaStat = cvPittaStat;
    this.linearLayoutBottom = linearLayoutBottom;
    this.linearLayoutTop = linearLayoutTop;
    this.linearNoData = linearNoData;
    this.progressBarYogas = progressBarYogas;
    this.recyclerViewChoosePlan = recyclerViewChoosePlan;
    this.recyclerViewSubscribePoint = recyclerViewSubscribePoint;
    this.txtSubscribe = txtSubscribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is returned detached and not added to any view group.
   */
  @NonNull
  public static FragmentChoosePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoosePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off; the flag below decides whether it is added to parent, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_choose_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoosePlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Ids are spelled as the layout declares them, e.g. R.id.linear_layout_bottom fills
    // linearLayoutBottom while R.id.linearNoData fills linearNoData; a null result breaks out with
    // id still set to the failing lookup.
    missingId: {
      // findChildViewById searches only under rootView, so ids such as cv_pitta_stat that other
      // layouts also use do not interfere.
      id = R.id.cv_pitta_stat;
      CardView cvPittaStat = ViewBindings.findChildViewById(rootView, id);
      if (cvPittaStat == null) {
        break missingId;
      }

      id = R.id.linear_layout_bottom;
      LinearLayout linearLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBottom == null) {
        break missingId;
      }

      id = R.id.linear_layout_top;
      LinearLayout linearLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTop == null) {
        break missingId;
      }

      id = R.id.linearNoData;
      LinearLayout linearNoData = ViewBindings.findChildViewById(rootView, id);
      if (linearNoData == null) {
        break missingId;
      }

      id = R.id.progressBarYogas;
      ProgressBar progressBarYogas = ViewBindings.findChildViewById(rootView, id);
      if (progressBarYogas == null) {
        break missingId;
      }

      id = R.id.recyclerViewChoosePlan;
      RecyclerView recyclerViewChoosePlan = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChoosePlan == null) {
        break missingId;
      }

      id = R.id.recyclerViewSubscribePoint;
      RecyclerView recyclerViewSubscribePoint = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSubscribePoint == null) {
        break missingId;
      }

      id = R.id.txtSubscribe;
      TextView txtSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscribe == null) {
        break missingId;
      }

      // All eight views were found; the cast requires the layout root to be a LinearLayout, else
      // ClassCastException.
      return new FragmentChoosePlanBinding((LinearLayout) rootView, cvPittaStat,
          linearLayoutBottom, linearLayoutTop, linearNoData, progressBarYogas, recyclerViewChoosePlan,
          recyclerViewSubscribePoint, txtSubscribe);
    }
    // Builds the message from the id's resource name rather than its number, e.g. a name ending in
    // id/progressBarYogas when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
