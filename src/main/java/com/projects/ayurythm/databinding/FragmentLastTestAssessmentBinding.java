/*
 * Gives typed references for the fragment_last_test_assessment layout, whose LinearLayout root
 * holds twenty-one looked-up views, among them a NestedScrollView, two RecyclerViews and a Button.
 * Control runs from an inflate overload, which builds the tree, to bind, which finds each child in
 * a fixed order and hands the full set to the private constructor. bind can also be called on a
 * tree inflated elsewhere. Every reference is final, set once and points into that one tree.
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
 * An instance exists only after bind has found every listed view, so no field needs a null check.
 */
public final class FragmentLastTestAssessmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Here the NestedScrollView is a descendant, not the root as in the Kapha binding, so code that
   * scrolls the content must go through this field and not through getRoot.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Both RecyclerViews arrive without adapter or layout manager; the caller must set these before
   * any rows show.
   */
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

  /**
   * Typed as Button despite its txt prefix; bind looks it up with the same type, so the layout
   * must hold a Button or a subclass under this id.
   */
  @NonNull
  public final Button txtSuggestions;

  @NonNull
  public final TextView txtVataPer;

  @NonNull
  public final TextView txtWelcomeBack;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentLastTestAssessmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull ImageView imgDoshaImage,
      @NonNull ImageView imgShare, @NonNull LinearLayout linearDetails,
      @NonNull LinearLayout linearDoshaBg, @NonNull NestedScrollView nestedScroll,
      @NonNull RecyclerView rvSparshnaResults, @NonNull RecyclerView rvSparshnaResultsShow,
      @NonNull TextView tvStep1Content, @NonNull TextView txtDetails,
      @NonNull TextView txtDetailsLable, @NonNull TextView txtDoInfo, @NonNull TextView txtDoLable,
      @NonNull TextView txtDosha, @NonNull TextView txtDoshaInfo, @NonNull TextView txtKaphaPer,
      @NonNull TextView txtMeanLable, @NonNull TextView txtPittaPer, @NonNull Button txtSuggestions,
      @NonNull TextView txtVataPer, @NonNull TextView txtWelcomeBack) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.imgDoshaImage = imgDoshaImage;
    this.imgShare = imgShare;
    this.linearDetails = linearDetails;
    this.linearDoshaBg = linearDoshaBg;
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
    this.txtVataPer = txtVataPer;
    this.txtWelcomeBack = txtWelcomeBack;
  }

  /**
   * Returns the outer LinearLayout that bind was given, which also contains nestedScroll.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLastTestAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLastTestAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout's own LinearLayout root rather than
    // parent; parent still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_last_test_assessment, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLastTestAssessmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being searched, so a break leaves it naming the first view not found;
    // if txtDosha is missing, the exception names txtDosha, and txtDoshaInfo through
    // txtWelcomeBack are never searched.
    missingId: {
      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imgDoshaImage;
      // A null result means no view with this id lies under rootView; a view of a different type
      // would instead throw ClassCastException at this assignment.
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

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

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
      // The generic result is cast to Button here, so a plain TextView under this id throws rather
      // than breaking out of the block.
      Button txtSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (txtSuggestions == null) {
        break missingId;
      }

      id = R.id.txtVataPer;
      TextView txtVataPer = ViewBindings.findChildViewById(rootView, id);
      if (txtVataPer == null) {
        break missingId;
      }

      id = R.id.txtWelcomeBack;
      TextView txtWelcomeBack = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcomeBack == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The arguments must stay in constructor
      // order, since most neighbouring ones are TextViews and a swap would compile but mislabel
      // the fields.
      return new FragmentLastTestAssessmentBinding((LinearLayout) rootView, imageViewBack,
          imgDoshaImage, imgShare, linearDetails, linearDoshaBg, nestedScroll, rvSparshnaResults,
          rvSparshnaResultsShow, tvStep1Content, txtDetails, txtDetailsLable, txtDoInfo, txtDoLable,
          txtDosha, txtDoshaInfo, txtKaphaPer, txtMeanLable, txtPittaPer, txtSuggestions,
          txtVataPer, txtWelcomeBack);
    }
    // Reached only through a break; getResourceName converts the remaining id to its resource
    // name, throwing Resources.NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
