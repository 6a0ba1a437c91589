/*
 * Wraps the view tree inflated from R.layout.fragment_vatta_know_more in one object that holds the
 * root NestedScrollView and typed references to 22 child views: eight ImageViews, seven
 * LinearLayouts, three RecyclerViews and four TextViews. Both inflate overloads inflate the layout
 * and pass its root to bind, and bind can also be called on a root built elsewhere. bind looks up
 * every required child by id in a fixed order and builds the object only when all are found;
 * otherwise it throws, naming the first id that is absent. The fields are final, so each reference
 * stays fixed for the life of the object.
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

public final class FragmentVattaKnowMoreBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts whatever view it receives to NestedScrollView, so a root of
   * another type fails at that cast.
   */
  @NonNull
  private final NestedScrollView rootView;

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
   * These three RecyclerViews are stored exactly as inflated; nothing in this class sets a layout
   * manager or adapter on them, so the caller has to do so before any items can appear.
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

  private FragmentVattaKnowMoreBinding(@NonNull NestedScrollView rootView,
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
   * Satisfies ViewBinding by returning the root stored at construction, which is the same object
   * that bind was given.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root have no parent to be
   * resolved against, and the new view is not attached to anything.
   */
  @NonNull
  public static FragmentVattaKnowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVattaKnowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the inflater returns the inflated root rather than parent;
    // attaching is done by hand below, which keeps root the right view to hand to bind. Passing
    // parent still lets the inflater build layout params for root.
    View root = inflater.inflate(R.layout.fragment_vatta_know_more, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates nothing itself, so it can bind any view whose subtree contains all 22 ids.
   */
  @NonNull
  public static FragmentVattaKnowMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block works as a forward jump: any break skips the constructor call and lands on
    // the error path after the block, with id still holding the lookup that failed.
    missingId: {
      // Lookups run in field order. For example, if imageViewBack is found but
      // imageViewBalanceKapha is not, the break at that check leaves id equal to
      // R.id.imageViewBalanceKapha, and none of the later lookups run.
      id = R.id.imageViewBack;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id; the result is assigned to a typed variable without a class check, so a view that has
      // the right id but the wrong type fails with ClassCastException.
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

      // The resource id recycle_1 is stored in the field recycle1; recycle_2 and recycle_3 map the
      // same way.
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

      // Reached only when all 22 lookups succeeded. The cast to NestedScrollView comes last, so a
      // root of the wrong type is reported only after every child has been found.
      return new FragmentVattaKnowMoreBinding((NestedScrollView) rootView, imageViewBack,
          imageViewBalanceKapha, imageViewBalanceKaphaIcon, imageViewGovernKapha,
          imageViewIconGovern, imageViewIconImbalance, imageViewImbalanceKapha, imgInfoImage,
          linearLayout2, linearLayoutBalanceKapha, linearLayoutBalanceKaphaContent,
          linearLayoutGovernKapha, linearLayoutGovernKaphaContent, linearLayoutImbalanceKapha,
          linearLayoutImbalanceKaphaContent, recycle1, recycle2, recycle3, textViewLabelGovern,
          textViewLabelImbalance, textViewLabelKapha, txtWelcomeBack);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException even though nothing was dereferenced, so a
    // caller that catches errors from bind or inflate has to expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
