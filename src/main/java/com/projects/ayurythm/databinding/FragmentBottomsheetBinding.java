/*
 * Gives typed access to eight child views of the fragment_bottomsheet layout plus its
 * RelativeLayout root. Callers either hand an already inflated tree to bind or call an inflate
 * overload, which inflates the layout and passes the result on to bind. bind resolves the eight
 * ids in a fixed order and either returns an instance with every field filled or throws, so no
 * field is ever null. Fields are set once in the private constructor and never reassigned.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class FragmentBottomsheetBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed RelativeLayout because bind casts the layout root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final AppCompatImageView imgViewProfile;

  @NonNull
  public final LinearLayout linearAddNew;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final RecyclerView recycleLists;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView txtWelcomeBack;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentBottomsheetBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageViewClose, @NonNull ImageView imgAdd,
      @NonNull AppCompatImageView imgViewProfile, @NonNull LinearLayout linearAddNew,
      @NonNull LinearLayout linearTop, @NonNull RecyclerView recycleLists, @NonNull TextView tvDone,
      @NonNull TextView txtWelcomeBack) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.imgAdd = imgAdd;
    this.imgViewProfile = imgViewProfile;
    this.linearAddNew = linearAddNew;
    this.linearTop = linearTop;
    this.recycleLists = recycleLists;
    this.tvDone = tvDone;
    this.txtWelcomeBack = txtWelcomeBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachment off and added afterwards only if asked; with
    // attachToParent true, parent must be non-null since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomsheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still holding that view's id, skipping the constructor
    // and reaching the throw; later lookups are not tried, so if both tv_done and txtWelcomeBack
    // are absent only tv_done is named.
    missingId: {
      id = R.id.imageViewClose;
      AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.imgAdd;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgViewProfile;
      AppCompatImageView imgViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgViewProfile == null) {
        break missingId;
      }

      id = R.id.linearAddNew;
      LinearLayout linearAddNew = ViewBindings.findChildViewById(rootView, id);
      if (linearAddNew == null) {
        break missingId;
      }

      id = R.id.linear_top;
      LinearLayout linearTop = ViewBindings.findChildViewById(rootView, id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.recycle_lists;
      RecyclerView recycleLists = ViewBindings.findChildViewById(rootView, id);
      if (recycleLists == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.txtWelcomeBack;
      TextView txtWelcomeBack = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcomeBack == null) {
        break missingId;
      }

      // Reached only after all eight lookups found a view; throws ClassCastException if the layout
      // root is not a RelativeLayout.
      return new FragmentBottomsheetBinding((RelativeLayout) rootView, imageViewClose, imgAdd,
          imgViewProfile, linearAddNew, linearTop, recycleLists, tvDone, txtWelcomeBack);
    }
    // Converts the numeric id to its full resource name, e.g. one ending in id/imgAdd when imgAdd
    // was the view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
