/*
 * Binds the fragment_home_remedies layout, giving typed access to a search field, a search icon, a
 * profile image, two LinearLayout rows, a RecyclerView, a Toolbar and a welcome TextView. Both
 * inflate overloads funnel into bind, which finds the eight children by id in field order. bind
 * leaves its labelled block at the first null lookup and throws with that id's resource name. Only
 * a complete set of eight views reaches the private constructor, so every public field of a
 * returned binding is non-null.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class FragmentHomeRemediesBinding implements ViewBinding {
  /**
   * The LinearLayout that bind was given, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final AppCompatImageView imgViewProfile;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Resolved from R.id.rv_remedie_item; this binding only holds the RecyclerView and sets no
   * adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvRemedieItem;

  @NonNull
  public final Toolbar toolbarHomeRemedies;

  @NonNull
  public final TextView txtWelcomeBack;

  /**
   * Receives views that bind has already null-checked; it only stores them.
   */
  private FragmentHomeRemediesBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editSearch, @NonNull ImageView imageSearch,
      @NonNull AppCompatImageView imgViewProfile, @NonNull LinearLayout linearTop,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView rvRemedieItem,
      @NonNull Toolbar toolbarHomeRemedies, @NonNull TextView txtWelcomeBack) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.imageSearch = imageSearch;
    this.imgViewProfile = imgViewProfile;
    this.linearTop = linearTop;
    this.llSearch = llSearch;
    this.rvRemedieItem = rvRemedieItem;
    this.toolbarHomeRemedies = toolbarHomeRemedies;
    this.txtWelcomeBack = txtWelcomeBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeRemediesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRemediesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then, if asked, attaches the root by hand, so bind always searches
    // from the layout's root.
    View root = inflater.inflate(R.layout.fragment_home_remedies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeRemediesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before it searches, so whichever step breaks out leaves the id of the
    // missing view behind for the message.
    missingId: {
      id = R.id.editSearch;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.imageSearch;
      ImageView imageSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageSearch == null) {
        break missingId;
      }

      id = R.id.imgViewProfile;
      AppCompatImageView imgViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgViewProfile == null) {
        break missingId;
      }

      id = R.id.linearTop;
      LinearLayout linearTop = ViewBindings.findChildViewById(rootView, id);
      if (linearTop == null) {
        break missingId;
      }

      // Underscored ids such as ll_search map to camel-case fields such as llSearch; the lookup
      // uses the id as written.
      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv_remedie_item;
      RecyclerView rvRemedieItem = ViewBindings.findChildViewById(rootView, id);
      if (rvRemedieItem == null) {
        break missingId;
      }

      id = R.id.toolbar_home_remedies;
      Toolbar toolbarHomeRemedies = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHomeRemedies == null) {
        break missingId;
      }

      id = R.id.txtWelcomeBack;
      TextView txtWelcomeBack = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcomeBack == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed, and the cast requires the layout root to be
      // a LinearLayout.
      return new FragmentHomeRemediesBinding((LinearLayout) rootView, editSearch, imageSearch,
          imgViewProfile, linearTop, llSearch, rvRemedieItem, toolbarHomeRemedies, txtWelcomeBack);
    }
    // For example, if the toolbar is missing, the first six lookups succeed, the seventh breaks
    // out with id equal to R.id.toolbar_home_remedies, and the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
