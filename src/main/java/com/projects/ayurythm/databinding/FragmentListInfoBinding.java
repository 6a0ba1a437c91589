/*
 * Holds direct references to the seven views of the fragment_list_info layout under a LinearLayout
 * root, so callers reach them as fields instead of repeated lookups. Either inflate overload
 * creates the view tree and hands it to bind, which finds every view by id and builds the
 * instance. bind can also be called on a tree inflated elsewhere. All references are fixed at
 * construction, and any absent view makes bind throw rather than return a partial binding.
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

import com.projects.ayurythm.R;
import com.tsuryo.swipeablerv.SwipeableRecyclerView;

public final class FragmentListInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgMore;

  @NonNull
  public final AppCompatImageView imgViewProfile;

  @NonNull
  public final LinearLayout linearEmpty;

  @NonNull
  public final SwipeableRecyclerView recycleCuratedLists;

  @NonNull
  public final TextView textViewHeading;

  @NonNull
  public final TextView txtAddToList;

  @NonNull
  public final TextView txtDelete;

  private FragmentListInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgMore, @NonNull AppCompatImageView imgViewProfile,
      @NonNull LinearLayout linearEmpty, @NonNull SwipeableRecyclerView recycleCuratedLists,
      @NonNull TextView textViewHeading, @NonNull TextView txtAddToList,
      @NonNull TextView txtDelete) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.imgViewProfile = imgViewProfile;
    this.linearEmpty = linearEmpty;
    this.recycleCuratedLists = recycleCuratedLists;
    this.textViewHeading = textViewHeading;
    this.txtAddToList = txtAddToList;
    this.txtDelete = txtDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater take layout parameters from it
    // without adding the view, so the view is added at most once, by the addView below.
    View root = inflater.inflate(R.layout.fragment_list_info, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before breaking out on a null lookup, so id names the first missing
    // view in this fixed order: imgMore, imgViewProfile, linearEmpty, recycle_Curated_lists,
    // textViewHeading, txtAddToList, txtDelete.
    missingId: {
      id = R.id.imgMore;
      AppCompatImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.imgViewProfile;
      AppCompatImageView imgViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgViewProfile == null) {
        break missingId;
      }

      id = R.id.linearEmpty;
      LinearLayout linearEmpty = ViewBindings.findChildViewById(rootView, id);
      if (linearEmpty == null) {
        break missingId;
      }

      // The id recycle_Curated_lists maps to the field recycleCuratedLists, and the view must be a
      // SwipeableRecyclerView in this layout.
      id = R.id.recycle_Curated_lists;
      SwipeableRecyclerView recycleCuratedLists = ViewBindings.findChildViewById(rootView, id);
      if (recycleCuratedLists == null) {
        break missingId;
      }

      id = R.id.textViewHeading;
      TextView textViewHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeading == null) {
        break missingId;
      }

      id = R.id.txtAddToList;
      TextView txtAddToList = ViewBindings.findChildViewById(rootView, id);
      if (txtAddToList == null) {
        break missingId;
      }

      id = R.id.txtDelete;
      TextView txtDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtDelete == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups succeed, and the cast requires the root
      // to be a LinearLayout.
      return new FragmentListInfoBinding((LinearLayout) rootView, imgMore, imgViewProfile,
          linearEmpty, recycleCuratedLists, textViewHeading, txtAddToList, txtDelete);
    }
    // getResourceName gives the package:type/entry form, so a layout lacking txtAddToList produces
    // a message ending in id/txtAddToList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
