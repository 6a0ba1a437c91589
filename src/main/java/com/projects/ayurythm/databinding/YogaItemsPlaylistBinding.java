/*
 * Binds the yoga items playlist layout to typed fields: a LinearLayout root reused as the card
 * view, an AppCompatImageView, three text views and an image. Control runs from either inflate
 * method into bind, which resolves the five child ids in a fixed order. bind stops at the first
 * absent id and reports it by resource name in a NullPointerException. All fields are final and
 * filled once by the private constructor, which only bind calls.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class YogaItemsPlaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardViewYogaItem;

  /**
   * Typed as AppCompatImageView, so the view under iv_add_to_playlist must be that class or a
   * subclass, or bind throws ClassCastException at the lookup's assignment.
   */
  @NonNull
  public final AppCompatImageView ivAddToPlaylist;

  @NonNull
  public final TextView textViewYogaDescription;

  @NonNull
  public final TextView tvYogaNameEnglish;

  @NonNull
  public final TextView tvYogaNameLocal;

  @NonNull
  public final ImageView yogaImage;

  private YogaItemsPlaylistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardViewYogaItem, @NonNull AppCompatImageView ivAddToPlaylist,
      @NonNull TextView textViewYogaDescription, @NonNull TextView tvYogaNameEnglish,
      @NonNull TextView tvYogaNameLocal, @NonNull ImageView yogaImage) {
    this.rootView = rootView;
    this.cardViewYogaItem = cardViewYogaItem;
    this.ivAddToPlaylist = ivAddToPlaylist;
    this.textViewYogaDescription = textViewYogaDescription;
    this.tvYogaNameEnglish = tvYogaNameEnglish;
    this.tvYogaNameLocal = tvYogaNameLocal;
    this.yogaImage = yogaImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YogaItemsPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YogaItemsPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from the parent
    // without being attached; addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.yoga_items_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YogaItemsPlaylistBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // There is no lookup for the card view: it is the root itself, so it can never be the
      // missing id.
      LinearLayout cardViewYogaItem = (LinearLayout) rootView;

      id = R.id.iv_add_to_playlist;
      // The lookups run in this order, so with iv_add_to_playlist and yoga_image both absent the
      // error names iv_add_to_playlist.
      AppCompatImageView ivAddToPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (ivAddToPlaylist == null) {
        break missingId;
      }

      id = R.id.textViewYogaDescription;
      TextView textViewYogaDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewYogaDescription == null) {
        break missingId;
      }

      id = R.id.tv_yoga_name_english;
      TextView tvYogaNameEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvYogaNameEnglish == null) {
        break missingId;
      }

      id = R.id.tv_yoga_name_local;
      TextView tvYogaNameLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvYogaNameLocal == null) {
        break missingId;
      }

      id = R.id.yoga_image;
      ImageView yogaImage = ViewBindings.findChildViewById(rootView, id);
      if (yogaImage == null) {
        break missingId;
      }

      // rootView is cast again here, which cannot fail once the earlier cast has succeeded.
      return new YogaItemsPlaylistBinding((LinearLayout) rootView, cardViewYogaItem,
          ivAddToPlaylist, textViewYogaDescription, tvYogaNameEnglish, tvYogaNameLocal, yogaImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
