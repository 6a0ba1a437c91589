/*
 * Holds typed references to the LinearLayout root of layout_sparashna_test_result and 23 of its
 * descendant views, so callers reach them without repeated lookups. Either inflate overload
 * inflates the layout, optionally adds it to a parent and passes the root to bind; callers that
 * already hold a root can call bind directly. bind resolves every required id in a fixed order. It
 * either builds an instance through the private constructor or throws naming the first id it could
 * not find. All fields are final, so the references stay fixed for the life of the instance.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the root through
 * getRoot.
 */
public final class LayoutSparashnaTestResultBinding implements ViewBinding {
  /**
   * Root passed to bind, already cast to LinearLayout; unlike the child views it is private and
   * reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once by the constructor, and because bind returns only after
   * every lookup succeeds, none of them is ever null.
   */
  @NonNull
  public final Button btnNextSparshnaTestResult;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgDoshaImage;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout linearDetails;

  @NonNull
  public final LinearLayout linearDoshaBg;

  @NonNull
  public final LinearLayout linearGuest;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvSparshnaResults;

  @NonNull
  public final RecyclerView rvSparshnaResultsShow;

  @NonNull
  public final TextView tvStep1Content;

  @NonNull
  public final TextView txtDetails;

  @NonNull
  public final TextView txtDetailsLable;

  @NonNull
  public final TextView txtDoInfo;

  @NonNull
  public final TextView txtDoLable;

  @NonNull
  public final TextView txtDosha;

  @NonNull
  public final TextView txtDoshaInfo;

  @NonNull
  public final TextView txtKaphaPer;

  @NonNull
  public final TextView txtMeanLable;

  @NonNull
  public final TextView txtPittaPer;

  @NonNull
  public final Button txtSuggestions;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtVataPer;

  /**
   * Only stores the references; bind is its only caller and has already checked every argument
   * against null.
   */
  private LayoutSparashnaTestResultBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNextSparshnaTestResult, @NonNull ImageView imageViewBack,
      @NonNull ImageView imgDoshaImage, @NonNull ImageView imgShare,
      @NonNull LinearLayout linearDetails, @NonNull LinearLayout linearDoshaBg,
      @NonNull LinearLayout linearGuest, @NonNull NestedScrollView nestedScroll,
      @NonNull RecyclerView rvSparshnaResults, @NonNull RecyclerView rvSparshnaResultsShow,
      @NonNull TextView tvStep1Content, @NonNull TextView txtDetails,
      @NonNull TextView txtDetailsLable, @NonNull TextView txtDoInfo, @NonNull TextView txtDoLable,
      @NonNull TextView txtDosha, @NonNull TextView txtDoshaInfo, @NonNull TextView txtKaphaPer,
      @NonNull TextView txtMeanLable, @NonNull TextView txtPittaPer,
      @NonNull Button txtSuggestions, @NonNull TextView txtTitle, @NonNull TextView txtVataPer) {
    this.rootView = rootView;
    this.btnNextSparshnaTestResult = btnNextSparshnaTestResult;
    this.imageViewBack = imageViewBack;
    this.imgDoshaImage = imgDoshaImage;
    this.imgShare = imgShare;
    this.linearDetails = linearDetails;
    this.linearDoshaBg = linearDoshaBg;
    this.linearGuest = linearGuest;
    this.nestedScroll = nestedScroll;
    this.rvSparshnaResults = rvSparshnaResults;
    this.rvSparshnaResultsShow = rvSparshnaResultsShow;
    this.tvStep1Content = tvStep1Content;
    this.txtDetails = txtDetails;
    this.txtDetailsLable = txtDetailsLable;
    this.txtDoInfo = txtDoInfo;
    this.txtDoLable = txtDoLable;
    this.txtDosha = txtDosha;
    this.txtDoshaInfo = txtDoshaInfo;
    this.txtKaphaPer = txtKaphaPer;
    this.txtMeanLable = txtMeanLable;
    this.txtPittaPer = txtPittaPer;
    this.txtSuggestions = txtSuggestions;
    this.txtTitle = txtTitle;
    this.txtVataPer = txtVataPer;
  }

  /**
   * Returns the same root instance on every call, typed as LinearLayout rather than the
   * interface's plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root's layout_ attributes have no parent to
   * build layout params from, and the caller must place the returned root itself.
   */
  @NonNull
  public static LayoutSparashnaTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it without a
   * check.
   */
  @NonNull
  public static LayoutSparashnaTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent still lets LayoutInflater
    // build the root's layout params, and the explicit addView below keeps the returned view the
    // layout root, whereas attachToRoot true would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.layout_sparashna_test_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView, so if a view is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  /**
   * Lookups search the children of rootView rather than rootView itself. rootView must be a
   * LinearLayout because it is cast only after all lookups pass; any other type fails there with
   * ClassCastException.
   */
  @NonNull
  public static LayoutSparashnaTestResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Any break skips the return and falls through to the throw, with id still holding the failed
    // lookup. Example: if btn_next_sparshna_testResult and imageViewBack are found but
    // imgDoshaImage is not, the block exits with id equal to R.id.imgDoshaImage and the remaining
    // 20 lookups never run.
    missingId: {
      id = R.id.btn_next_sparshna_testResult;
      // The result is cast to the local's declared type, so a view with this id that is not a
      // Button fails with ClassCastException at this line instead of reaching the null check.
      Button btnNextSparshnaTestResult = ViewBindings.findChildViewById(rootView, id);
      if (btnNextSparshnaTestResult == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imgDoshaImage;
      ImageView imgDoshaImage = ViewBindings.findChildViewById(rootView, id);
      if (imgDoshaImage == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.linearDetails;
      LinearLayout linearDetails = ViewBindings.findChildViewById(rootView, id);
      if (linearDetails == null) {
        break missingId;
      }

      id = R.id.linearDoshaBg;
      LinearLayout linearDoshaBg = ViewBindings.findChildViewById(rootView, id);
      if (linearDoshaBg == null) {
        break missingId;
      }

      id = R.id.linearGuest;
      LinearLayout linearGuest = ViewBindings.findChildViewById(rootView, id);
      if (linearGuest == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // Both RecyclerView ids are required; the absence of either one fails the whole bind.
      id = R.id.rv_sparshna_results;
      RecyclerView rvSparshnaResults = ViewBindings.findChildViewById(rootView, id);
      if (rvSparshnaResults == null) {
        break missingId;
      }

      id = R.id.rv_sparshna_results_show;
      RecyclerView rvSparshnaResultsShow = ViewBindings.findChildViewById(rootView, id);
      if (rvSparshnaResultsShow == null) {
        break missingId;
      }

      id = R.id.tv_step_1_content;
      TextView tvStep1Content = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Content == null) {
        break missingId;
      }

      id = R.id.txtDetails;
      TextView txtDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtDetails == null) {
        break missingId;
      }

      id = R.id.txtDetailsLable;
      TextView txtDetailsLable = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailsLable == null) {
        break missingId;
      }

      id = R.id.txtDoInfo;
      TextView txtDoInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtDoInfo == null) {
        break missingId;
      }

      id = R.id.txtDoLable;
      TextView txtDoLable = ViewBindings.findChildViewById(rootView, id);
      if (txtDoLable == null) {
        break missingId;
      }

      id = R.id.txtDosha;
      TextView txtDosha = ViewBindings.findChildViewById(rootView, id);
      if (txtDosha == null) {
        break missingId;
      }

      id = R.id.txtDoshaInfo;
      TextView txtDoshaInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtDoshaInfo == null) {
        break missingId;
      }

      id = R.id.txtKaphaPer;
      TextView txtKaphaPer = ViewBindings.findChildViewById(rootView, id);
      if (txtKaphaPer == null) {
        break missingId;
      }

      id = R.id.txtMeanLable;
      TextView txtMeanLable = ViewBindings.findChildViewById(rootView, id);
      if (txtMeanLable == null) {
        break missingId;
      }

      id = R.id.txtPittaPer;
      TextView txtPittaPer = ViewBindings.findChildViewById(rootView, id);
      if (txtPittaPer == null) {
        break missingId;
      }

      id = R.id.txtSuggestions;
      // Typed as Button, like btnNextSparshnaTestResult, so the view with this id must be a Button
      // or a subclass of it.
      Button txtSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (txtSuggestions == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtVataPer;
      TextView txtVataPer = ViewBindings.findChildViewById(rootView, id);
      if (txtVataPer == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null, so the new instance has every field
      // set.
      return new LayoutSparashnaTestResultBinding((LinearLayout) rootView,
          btnNextSparshnaTestResult, imageViewBack, imgDoshaImage, imgShare, linearDetails,
          linearDoshaBg, linearGuest, nestedScroll, rvSparshnaResults, rvSparshnaResultsShow,
          tvStep1Content, txtDetails, txtDetailsLable, txtDoInfo, txtDoLable, txtDosha,
          txtDoshaInfo, txtKaphaPer, txtMeanLable, txtPittaPer, txtSuggestions, txtTitle,
          txtVataPer);
    }
    // getResourceName gives the package:type/entry form, so a missing txtVataPer is reported as
    // id/txtVataPer after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a partly bound instance; only
    // the first missing id is reported, even if later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
