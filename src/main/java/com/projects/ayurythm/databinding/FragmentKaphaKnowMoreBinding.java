/*
 * Gives typed, direct references to every view with an id in the fragment_kapha_know_more layout,
 * so callers need no repeated lookups. An inflate overload builds the view tree and hands its root
 * to bind, or a caller calls bind directly on a tree it already has. bind looks up all twenty-two
 * child views in a fixed order and passes them, with the root, to the private constructor, so a
 * binding object exists only when every view was found. getRoot returns the NestedScrollView at
 * the top of that tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

/**
 * Nothing changes after construction: every field is final and is assigned once in the private
 * constructor, so each binding stays tied to the one view tree it was built from.
 */
public final class FragmentKaphaKnowMoreBinding implements ViewBinding {
  /**
   * Kept private and typed as NestedScrollView, and exposed only through getRoot, which narrows
   * the View return type that ViewBinding declares.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field below points into the same tree as rootView, and none is null once bind has
   * returned, so callers can use them without null checks.
   */
  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewBalanceKapha;

  @NonNull
  public final ImageView imageViewBalanceKaphaIcon;

  @NonNull
  public final ImageView imageViewGovernKapha;

  @NonNull
  public final ImageView imageViewIconGovern;

  @NonNull
  public final ImageView imageViewIconImbalance;

  @NonNull
  public final ImageView imageViewImbalanceKapha;

  @NonNull
  public final ImageView imgInfoImage;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayoutBalanceKapha;

  @NonNull
  public final LinearLayout linearLayoutBalanceKaphaContent;

  @NonNull
  public final LinearLayout linearLayoutGovernKapha;

  @NonNull
  public final LinearLayout linearLayoutGovernKaphaContent;

  @NonNull
  public final LinearLayout linearLayoutImbalanceKapha;

  @NonNull
  public final LinearLayout linearLayoutImbalanceKaphaContent;

  /**
   * Only the views are bound here; no adapter or layout manager is set on these three
   * RecyclerViews, so the caller must attach those before any rows appear.
   */
  @NonNull
  public final RecyclerView recycle1;

  @NonNull
  public final RecyclerView recycle2;

  @NonNull
  public final RecyclerView recycle3;

  @NonNull
  public final TextView textViewLabelGovern;

  @NonNull
  public final TextView textViewLabelImbalance;

  @NonNull
  public final TextView textViewLabelKapha;

  @NonNull
  public final TextView txtWelcomeBack;

  /**
   * Private, so bind is the only way to get an instance; it stores the arguments without checks
   * because bind has already proved each one non-null.
   */
  private FragmentKaphaKnowMoreBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imageViewBack, @NonNull ImageView imageViewBalanceKapha,
      @NonNull ImageView imageViewBalanceKaphaIcon, @NonNull ImageView imageViewGovernKapha,
      @NonNull ImageView imageViewIconGovern, @NonNull ImageView imageViewIconImbalance,
      @NonNull ImageView imageViewImbalanceKapha, @NonNull ImageView imgInfoImage,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayoutBalanceKapha,
      @NonNull LinearLayout linearLayoutBalanceKaphaContent,
      @NonNull LinearLayout linearLayoutGovernKapha,
      @NonNull LinearLayout linearLayoutGovernKaphaContent,
      @NonNull LinearLayout linearLayoutImbalanceKapha,
      @NonNull LinearLayout linearLayoutImbalanceKaphaContent, @NonNull RecyclerView recycle1,
      @NonNull RecyclerView recycle2, @NonNull RecyclerView recycle3,
      @NonNull TextView textViewLabelGovern, @NonNull TextView textViewLabelImbalance,
      @NonNull TextView textViewLabelKapha, @NonNull TextView txtWelcomeBack) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.imageViewBalanceKapha = imageViewBalanceKapha;
    this.imageViewBalanceKaphaIcon = imageViewBalanceKaphaIcon;
    this.imageViewGovernKapha = imageViewGovernKapha;
    this.imageViewIconGovern = imageViewIconGovern;
    this.imageViewIconImbalance = imageViewIconImbalance;
    this.imageViewImbalanceKapha = imageViewImbalanceKapha;
    this.imgInfoImage = imgInfoImage;
    this.linearLayout2 = linearLayout2;
    this.linearLayoutBalanceKapha = linearLayoutBalanceKapha;
    this.linearLayoutBalanceKaphaContent = linearLayoutBalanceKaphaContent;
    this.linearLayoutGovernKapha = linearLayoutGovernKapha;
    this.linearLayoutGovernKaphaContent = linearLayoutGovernKaphaContent;
    this.linearLayoutImbalanceKapha = linearLayoutImbalanceKapha;
    this.linearLayoutImbalanceKaphaContent = linearLayoutImbalanceKaphaContent;
    this.recycle1 = recycle1;
    this.recycle2 = recycle2;
    this.recycle3 = recycle3;
    this.textViewLabelGovern = textViewLabelGovern;
    this.textViewLabelImbalance = textViewLabelImbalance;
    this.textViewLabelKapha = textViewLabelKapha;
    this.txtWelcomeBack = txtWelcomeBack;
  }

  /**
   * Returns the same object bind received, not a copy, so adding it to a container or reading its
   * properties acts on the live tree.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with no parent, the root gets no layout params from a container and is
   * added nowhere, so the caller attaches it later.
   */
  @NonNull
  public static FragmentKaphaKnowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKaphaKnowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the call returns the
    // layout's own root rather than parent, while parent still supplies that root's layout params;
    // bind needs this root because it casts it to NestedScrollView.
    View root = inflater.inflate(R.layout.fragment_kapha_know_more, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all of the layout's ids; the view itself must be a
   * NestedScrollView, or the cast just before construction throws ClassCastException.
   */
  @NonNull
  public static FragmentKaphaKnowMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching, so a break out of this block leaves id
    // holding the first id that was not found, and views later in this order are never searched.
    // Example: if imageViewBack is found but imageViewBalanceKapha is not, control leaves at the
    // second check and the exception names imageViewBalanceKapha.
    missingId: {
      id = R.id.imageViewBack;
      // findChildViewById returns null when no view with this id lies under rootView; its generic
      // result is cast at this assignment, so a view of another type under the id throws
      // ClassCastException here instead of breaking.
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageViewBalanceKapha;
      ImageView imageViewBalanceKapha = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBalanceKapha == null) {
        break missingId;
      }

      id = R.id.imageViewBalanceKaphaIcon;
      ImageView imageViewBalanceKaphaIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBalanceKaphaIcon == null) {
        break missingId;
      }

      id = R.id.imageViewGovernKapha;
      ImageView imageViewGovernKapha = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGovernKapha == null) {
        break missingId;
      }

      id = R.id.imageViewIconGovern;
      ImageView imageViewIconGovern = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconGovern == null) {
        break missingId;
      }

      id = R.id.imageViewIconImbalance;
      ImageView imageViewIconImbalance = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconImbalance == null) {
        break missingId;
      }

      id = R.id.imageViewImbalanceKapha;
      ImageView imageViewImbalanceKapha = ViewBindings.findChildViewById(rootView, id);
      if (imageViewImbalanceKapha == null) {
        break missingId;
      }

      id = R.id.imgInfoImage;
      ImageView imgInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoImage == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutBalanceKapha;
      LinearLayout linearLayoutBalanceKapha = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBalanceKapha == null) {
        break missingId;
      }

      id = R.id.linearLayoutBalanceKaphaContent;
      LinearLayout linearLayoutBalanceKaphaContent = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBalanceKaphaContent == null) {
        break missingId;
      }

      id = R.id.linearLayoutGovernKapha;
      LinearLayout linearLayoutGovernKapha = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutGovernKapha == null) {
        break missingId;
      }

      id = R.id.linearLayoutGovernKaphaContent;
      LinearLayout linearLayoutGovernKaphaContent = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutGovernKaphaContent == null) {
        break missingId;
      }

      id = R.id.linearLayoutImbalanceKapha;
      LinearLayout linearLayoutImbalanceKapha = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutImbalanceKapha == null) {
        break missingId;
      }

      id = R.id.linearLayoutImbalanceKaphaContent;
      LinearLayout linearLayoutImbalanceKaphaContent = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutImbalanceKaphaContent == null) {
        break missingId;
      }

      id = R.id.recycle_1;
      RecyclerView recycle1 = ViewBindings.findChildViewById(rootView, id);
      if (recycle1 == null) {
        break missingId;
      }

      id = R.id.recycle_2;
      RecyclerView recycle2 = ViewBindings.findChildViewById(rootView, id);
      if (recycle2 == null) {
        break missingId;
      }

      id = R.id.recycle_3;
      RecyclerView recycle3 = ViewBindings.findChildViewById(rootView, id);
      if (recycle3 == null) {
        break missingId;
      }

      id = R.id.textViewLabelGovern;
      TextView textViewLabelGovern = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelGovern == null) {
        break missingId;
      }

      id = R.id.textViewLabelImbalance;
      TextView textViewLabelImbalance = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelImbalance == null) {
        break missingId;
      }

      id = R.id.textViewLabelKapha;
      TextView textViewLabelKapha = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelKapha == null) {
        break missingId;
      }

      id = R.id.txtWelcomeBack;
      TextView txtWelcomeBack = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcomeBack == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The argument order must match the
      // constructor's parameter order: many neighbouring arguments share a type, so a swap would
      // still compile but would bind the wrong views.
      return new FragmentKaphaKnowMoreBinding((NestedScrollView) rootView, imageViewBack,
          imageViewBalanceKapha, imageViewBalanceKaphaIcon, imageViewGovernKapha,
          imageViewIconGovern, imageViewIconImbalance, imageViewImbalanceKapha, imgInfoImage,
          linearLayout2, linearLayoutBalanceKapha, linearLayoutBalanceKaphaContent,
          linearLayoutGovernKapha, linearLayoutGovernKaphaContent, linearLayoutImbalanceKapha,
          linearLayoutImbalanceKaphaContent, recycle1, recycle2, recycle3, textViewLabelGovern,
          textViewLabelImbalance, textViewLabelKapha, txtWelcomeBack);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its resource
    // name for the message, and it throws Resources.NotFoundException instead if the id has no
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null is why bind's result is marked NonNull and never needs
    // checking.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
