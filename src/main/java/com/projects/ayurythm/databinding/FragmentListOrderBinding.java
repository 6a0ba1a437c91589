/*
 * Holds references to the five views of the fragment_list_order layout, rooted in a LinearLayout,
 * so a caller reaches them as fields. The inflate overloads build the tree and pass it to bind,
 * which resolves each id and constructs the binding. bind also works on a tree inflated elsewhere.
 * A missing view makes bind throw, so every returned binding has all of its fields set.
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

public final class FragmentListOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgMore;

  @NonNull
  public final AppCompatImageView imgViewProfile;

  @NonNull
  public final SwipeableRecyclerView recycleCuratedLists;

  @NonNull
  public final TextView textViewHeading;

  @NonNull
  public final TextView txtDelete;

  private FragmentListOrderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgMore, @NonNull AppCompatImageView imgViewProfile,
      @NonNull SwipeableRecyclerView recycleCuratedLists, @NonNull TextView textViewHeading,
      @NonNull TextView txtDelete) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.imgViewProfile = imgViewProfile;
    this.recycleCuratedLists = recycleCuratedLists;
    this.textViewHeading = textViewHeading;
    this.txtDelete = txtDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters are not derived from any container, and the
    // view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true, parent must be non-null because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_list_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order imgMore, imgViewProfile, recycle_Curated_lists, textViewHeading,
    // txtDelete. id is set before each one, so only the first missing view is reported even if
    // several are absent.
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

      // In this layout the id recycle_Curated_lists must hold a SwipeableRecyclerView, since the
      // result is assigned to that type.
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

      id = R.id.txtDelete;
      TextView txtDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtDelete == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new FragmentListOrderBinding((LinearLayout) rootView, imgMore, imgViewProfile,
          recycleCuratedLists, textViewHeading, txtDelete);
    }
    // For example, if txtDelete alone is missing, id still holds R.id.txtDelete, and the message
    // ends in id/txtDelete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
