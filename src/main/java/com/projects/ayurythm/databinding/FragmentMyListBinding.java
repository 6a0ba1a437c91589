/*
 * Holds references to seven views of the fragment_my_list layout under a LinearLayout root: image
 * views, two LinearLayout containers, a RecyclerView and a TextView. Either inflate overload
 * creates the tree and passes it to bind, which finds each view by id and constructs the binding
 * once all are present. Because the fields are final and set only in the constructor, a binding
 * stays tied to the tree it was built from. A missing view makes bind throw with that id's
 * resource name.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class FragmentMyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * imgAdd has the plain ImageView type, unlike the other image fields, so any ImageView subclass
   * at this id binds.
   */
  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final AppCompatImageView imgListSearch;

  @NonNull
  public final AppCompatImageView imgViewProfile;

  @NonNull
  public final LinearLayout linearAddNew;

  @NonNull
  public final LinearLayout linearLocked;

  /**
   * Here recycle_Curated_lists is a plain RecyclerView, while the list layouts bind the same id as
   * a SwipeableRecyclerView. Each binding class is typed by its own layout.
   */
  @NonNull
  public final RecyclerView recycleCuratedLists;

  @NonNull
  public final TextView txtWelcomeBack;

  private FragmentMyListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAdd,
      @NonNull AppCompatImageView imgListSearch, @NonNull AppCompatImageView imgViewProfile,
      @NonNull LinearLayout linearAddNew, @NonNull LinearLayout linearLocked,
      @NonNull RecyclerView recycleCuratedLists, @NonNull TextView txtWelcomeBack) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.imgListSearch = imgListSearch;
    this.imgViewProfile = imgViewProfile;
    this.linearAddNew = linearAddNew;
    this.linearLocked = linearLocked;
    this.recycleCuratedLists = recycleCuratedLists;
    this.txtWelcomeBack = txtWelcomeBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the view is added only once, below. attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before the lookup, so the exception names the first absent view in the
    // order imgAdd, imgListSearch, imgViewProfile, linearAddNew, linearLocked,
    // recycle_Curated_lists, txtWelcomeBack.
    missingId: {
      id = R.id.imgAdd;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgListSearch;
      AppCompatImageView imgListSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgListSearch == null) {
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

      id = R.id.linearLocked;
      LinearLayout linearLocked = ViewBindings.findChildViewById(rootView, id);
      if (linearLocked == null) {
        break missingId;
      }

      id = R.id.recycle_Curated_lists;
      RecyclerView recycleCuratedLists = ViewBindings.findChildViewById(rootView, id);
      if (recycleCuratedLists == null) {
        break missingId;
      }

      id = R.id.txtWelcomeBack;
      TextView txtWelcomeBack = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcomeBack == null) {
        break missingId;
      }

      // This line runs only after all seven lookups succeed, and the root must be a LinearLayout
      // for this cast.
      return new FragmentMyListBinding((LinearLayout) rootView, imgAdd, imgListSearch,
          imgViewProfile, linearAddNew, linearLocked, recycleCuratedLists, txtWelcomeBack);
    }
    // For example, a layout that has the first four views but lacks linearLocked produces a
    // message ending in id/linearLocked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
