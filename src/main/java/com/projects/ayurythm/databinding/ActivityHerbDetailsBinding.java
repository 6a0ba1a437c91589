/*
 * Gives typed access to the eight named views of the activity_herb_details layout, whose root must
 * be a LinearLayout. Both inflate overloads build the tree from that layout and pass its root to
 * bind. bind resolves each id in turn and either returns a binding with every field non-null or
 * throws, naming the first id it could not find. Nothing is cached, so each bind call repeats all
 * eight lookups.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class ActivityHerbDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final ImageView imgFruitImage;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView tvGenericWellness;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only the reference is held; this class applies no settings or content to the WebView.
   */
  @NonNull
  public final WebView webViewGenericRemedy;

  private ActivityHerbDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull ImageView imgFav, @NonNull ImageView imgFruitImage,
      @NonNull ImageView ivShare, @NonNull NestedScrollView nestedScroll,
      @NonNull TextView tvGenericWellness, @NonNull TextView txtTitle,
      @NonNull WebView webViewGenericRemedy) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.imgFav = imgFav;
    this.imgFruitImage = imgFruitImage;
    this.ivShare = ivShare;
    this.nestedScroll = nestedScroll;
    this.tvGenericWellness = tvGenericWellness;
    this.txtTitle = txtTitle;
    this.webViewGenericRemedy = webViewGenericRemedy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHerbDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHerbDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout root, which
    // the next step adds to parent. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_herb_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHerbDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in field order, and id is updated before each one. For example, if imgFav and
      // txtTitle were both absent, the message would name imgFav.
      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imgFav;
      ImageView imgFav = ViewBindings.findChildViewById(rootView, id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.imgFruitImage;
      ImageView imgFruitImage = ViewBindings.findChildViewById(rootView, id);
      if (imgFruitImage == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.tv_generic_wellness;
      TextView tvGenericWellness = ViewBindings.findChildViewById(rootView, id);
      if (tvGenericWellness == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.webView_generic_remedy;
      WebView webViewGenericRemedy = ViewBindings.findChildViewById(rootView, id);
      if (webViewGenericRemedy == null) {
        break missingId;
      }

      // Four ImageViews sit next to each other in this call, so swapping two of them would compile
      // but bind the wrong views. The root cast needs the layout root to be a LinearLayout.
      return new ActivityHerbDetailsBinding((LinearLayout) rootView, imageViewBack, imgFav,
          imgFruitImage, ivShare, nestedScroll, tvGenericWellness, txtTitle, webViewGenericRemedy);
    }
    // The id still holds the failing lookup's value, which getResourceName converts to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
