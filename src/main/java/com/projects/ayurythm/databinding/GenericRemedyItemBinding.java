/*
 * Binds the generic_remedy_item layout to typed fields: a card, star and share image views, an
 * options row with its text, a subcategory text and a WebView. The root is a LinearLayout. inflate
 * creates the tree and delegates to bind, which can also wrap an existing view. bind resolves each
 * child by ID in declaration order and throws on the first one missing. linearLayoutRemedies is
 * the root itself, so getRoot and that field return the same view.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class GenericRemedyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewGenericRemedy;

  @NonNull
  public final AppCompatImageView imageViewStar;

  @NonNull
  public final AppCompatImageView imgShare;

  /**
   * Same object as rootView; bind assigns the cast root here rather than searching for a child.
   */
  @NonNull
  public final LinearLayout linearLayoutRemedies;

  /**
   * Typed as LinearLayout, so the view with this ID must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout relativeLayoutOption;

  @NonNull
  public final TextView tvOptions;

  @NonNull
  public final TextView tvSubCategory;

  @NonNull
  public final WebView webViewGenericRemedy;

  private GenericRemedyItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewGenericRemedy, @NonNull AppCompatImageView imageViewStar,
      @NonNull AppCompatImageView imgShare, @NonNull LinearLayout linearLayoutRemedies,
      @NonNull LinearLayout relativeLayoutOption, @NonNull TextView tvOptions,
      @NonNull TextView tvSubCategory, @NonNull WebView webViewGenericRemedy) {
    this.rootView = rootView;
    this.cardViewGenericRemedy = cardViewGenericRemedy;
    this.imageViewStar = imageViewStar;
    this.imgShare = imgShare;
    this.linearLayoutRemedies = linearLayoutRemedies;
    this.relativeLayoutOption = relativeLayoutOption;
    this.tvOptions = tvOptions;
    this.tvSubCategory = tvSubCategory;
    this.webViewGenericRemedy = webViewGenericRemedy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericRemedyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericRemedyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated view detached while still letting parent supply layout
    // params. addView then attaches it only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.generic_remedy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericRemedyItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten just before each lookup, so breaking out of this block leaves the ID of
    // the first absent view. The lookups cover the card, star, share, options row, options text,
    // subcategory text and WebView in that order.
    missingId: {
      id = R.id.cardView_generic_remedy;
      CardView cardViewGenericRemedy = ViewBindings.findChildViewById(rootView, id);
      if (cardViewGenericRemedy == null) {
        break missingId;
      }

      id = R.id.imageViewStar;
      AppCompatImageView imageViewStar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStar == null) {
        break missingId;
      }

      id = R.id.imgShare;
      AppCompatImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      // Runs only after the card, star and share views were found; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout linearLayoutRemedies = (LinearLayout) rootView;

      id = R.id.relativeLayoutOption;
      LinearLayout relativeLayoutOption = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutOption == null) {
        break missingId;
      }

      id = R.id.tv_options;
      TextView tvOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvOptions == null) {
        break missingId;
      }

      id = R.id.tv_subCategory;
      TextView tvSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCategory == null) {
        break missingId;
      }

      id = R.id.webView_generic_remedy;
      // The WebView is the last required child; reaching the return below means all seven lookups
      // succeeded.
      WebView webViewGenericRemedy = ViewBindings.findChildViewById(rootView, id);
      if (webViewGenericRemedy == null) {
        break missingId;
      }

      return new GenericRemedyItemBinding((LinearLayout) rootView, cardViewGenericRemedy,
          imageViewStar, imgShare, linearLayoutRemedies, relativeLayoutOption, tvOptions,
          tvSubCategory, webViewGenericRemedy);
    }
    // Gives the full resource name of the missing ID for the message, e.g. one ending in
    // id/webView_generic_remedy when only the WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
