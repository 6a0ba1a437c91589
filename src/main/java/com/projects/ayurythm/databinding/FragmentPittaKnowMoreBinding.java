/*
 * Wraps the fragment_pitta_know_more layout, a NestedScrollView root with twenty-two required
 * descendants: eight ImageViews, seven LinearLayouts, three RecyclerViews and four TextViews. The
 * inflate overloads create the tree and delegate to bind. bind resolves each id in a fixed order
 * and, only when all twenty-two are found, passes them with the root to the private constructor.
 * Any absent id stops the build with an exception naming that id. The resulting object only holds
 * references; it changes no visibility, text, image or adapter on the views.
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
 * Every public field is final and set once, so a binding always refers to the views it was built
 * with; a new tree needs a new bind call.
 */
public final class FragmentPittaKnowMoreBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the root to that type; a NestedScrollView hosts a
   * single direct child, so the views below all sit inside that one child's subtree.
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

  /**
   * Unlike the field of the same name in FragmentPrakritiListV2Binding, this one is a descendant
   * found by lookup, not the root itself.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Each of the three header layouts here has a matching Content layout; bind looks up all six
   * independently and does not check how they are nested.
   */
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
   * The fields recycle1 to recycle3 come from the ids recycle_1 to recycle_3; bind attaches no
   * adapter or layout manager to any of them.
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
   * Takes the root plus twenty-two views in the order bind finds them; several parameters share a
   * type, so a swapped argument would still compile and bind the wrong view.
   */
  private FragmentPittaKnowMoreBinding(@NonNull NestedScrollView rootView,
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

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPittaKnowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPittaKnowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the explicit addView below rather than passed to the inflater;
    // when it is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_pitta_know_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any requested attach happens before bind runs, so a missing child throws while the tree
    // stays in parent.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one made by inflate, as long as its root is a NestedScrollView
   * and all twenty-two ids are present.
   */
  @NonNull
  public static FragmentPittaKnowMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block to the throw after it and skips the remaining
    // lookups. For example, if imgInfoImage, the eighth lookup, is absent, seven views are found,
    // the other fourteen are never searched, and the message names imgInfoImage.
    missingId: {
      id = R.id.imageViewBack;
      // The search covers the root's descendants but not the root itself and returns null when no
      // view carries the id; a view with the id but another type fails the assignment with
      // ClassCastException.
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

      // As the last lookup, an absent txtWelcomeBack is reported only when all twenty-one earlier
      // views were found.
      id = R.id.txtWelcomeBack;
      TextView txtWelcomeBack = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcomeBack == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast to NestedScrollView is the one step
      // left that can fail.
      return new FragmentPittaKnowMoreBinding((NestedScrollView) rootView, imageViewBack,
          imageViewBalanceKapha, imageViewBalanceKaphaIcon, imageViewGovernKapha,
          imageViewIconGovern, imageViewIconImbalance, imageViewImbalanceKapha, imgInfoImage,
          linearLayout2, linearLayoutBalanceKapha, linearLayoutBalanceKaphaContent,
          linearLayoutGovernKapha, linearLayoutGovernKaphaContent, linearLayoutImbalanceKapha,
          linearLayoutImbalanceKaphaContent, recycle1, recycle2, recycle3, textViewLabelGovern,
          textViewLabelImbalance, textViewLabelKapha, txtWelcomeBack);
    }
    // Converts the saved numeric id to its full resource name for the message; an id unknown to
    // these resources would make getResourceName throw NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception makes a layout that lacks a required view fail at bind time, not
    // later at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
