/*
 * Wraps the view tree of the fragment_generic_yoga_v2 layout, whose root is a LinearLayout, in one
 * object with a typed final field per child view. The children include image buttons, text views,
 * two RecyclerViews, a NestedScrollView, a WebView and the giraffeplayer2 VideoView. Callers
 * either inflate the layout through one of the two inflate overloads or pass an existing root to
 * bind. Both paths end in bind, which resolves all nineteen children by id and throws if any is
 * absent, so a returned instance never has a null field.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

import tcking.github.com.giraffeplayer2.VideoView;

public final class FragmentGenericYogaV2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose covariant return type lets callers use it
   * as a LinearLayout without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and set once by the private constructor, so the references
   * never change for the life of the binding; they all point into the tree under rootView.
   */
  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgSkip;

  @NonNull
  public final AppCompatImageView ivAddToPlaylist;

  @NonNull
  public final AppCompatImageView ivFavourite;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView recycleDetails;

  @NonNull
  public final RecyclerView recycleTags;

  @NonNull
  public final TextView tvDiscFull;

  @NonNull
  public final TextView tvDiscShort;

  @NonNull
  public final TextView tvGenericEnglishName;

  @NonNull
  public final TextView tvGenericWellness;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final RelativeLayout videoRelative;

  /**
   * This is the giraffeplayer2 VideoView, not android.widget.VideoView, so its playback API is
   * that library's.
   */
  @NonNull
  public final VideoView videoView;

  @NonNull
  public final WebView wvYogaDesc;

  private FragmentGenericYogaV2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull ImageView imgSkip,
      @NonNull AppCompatImageView ivAddToPlaylist, @NonNull AppCompatImageView ivFavourite,
      @NonNull ImageView ivFullScreen, @NonNull AppCompatImageView ivShare,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView recycleDetails,
      @NonNull RecyclerView recycleTags, @NonNull TextView tvDiscFull, @NonNull TextView tvDiscShort,
      @NonNull TextView tvGenericEnglishName, @NonNull TextView tvGenericWellness,
      @NonNull TextView tvSeeMore, @NonNull TextView tvSkip, @NonNull TextView txtTitle,
      @NonNull RelativeLayout videoRelative, @NonNull VideoView videoView,
      @NonNull WebView wvYogaDesc) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.imgSkip = imgSkip;
    this.ivAddToPlaylist = ivAddToPlaylist;
    this.ivFavourite = ivFavourite;
    this.ivFullScreen = ivFullScreen;
    this.ivShare = ivShare;
    this.nestedScroll = nestedScroll;
    this.recycleDetails = recycleDetails;
    this.recycleTags = recycleTags;
    this.tvDiscFull = tvDiscFull;
    this.tvDiscShort = tvDiscShort;
    this.tvGenericEnglishName = tvGenericEnglishName;
    this.tvGenericWellness = tvGenericWellness;
    this.tvSeeMore = tvSeeMore;
    this.tvSkip = tvSkip;
    this.txtTitle = txtTitle;
    this.videoRelative = videoRelative;
    this.videoView = videoView;
    this.wvYogaDesc = wvYogaDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes are not turned into layout params, and the
   * root is left detached; the caller must place getRoot() in a view tree itself.
   */
  @NonNull
  public static FragmentGenericYogaV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenericYogaV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match its type.
    // attachToRoot is always false and attaching is done by hand below, so bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_generic_yoga_v2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because parent is dereferenced
      // directly here.
      parent.addView(root);
    }
    // Both inflate overloads converge here, so the missing-view check applies however the tree was
    // created.
    return bind(root);
  }

  /**
   * Accepts any view built from this layout. The root must be a LinearLayout, otherwise the cast
   * in the constructor call fails with ClassCastException, and only after all lookups have
   * succeeded.
   */
  @NonNull
  public static FragmentGenericYogaV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below while id
    // still holds the id that failed. The block's only normal exit is the return, so reaching the
    // code after it always means a missing view.
    missingId: {
      // Lookups run in field order, so when several views are missing only the earliest in this
      // sequence is reported. The declared type of each local also fixes the expected view class:
      // a view of another class under this id fails with ClassCastException instead of being
      // reported as missing.
      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imgSkip;
      ImageView imgSkip = ViewBindings.findChildViewById(rootView, id);
      if (imgSkip == null) {
        break missingId;
      }

      // Ids written with underscores, such as iv_add_to_playlist, keep that form in R.id while the
      // matching field is camel-cased, so a search for the field name will not find the id.
      id = R.id.iv_add_to_playlist;
      AppCompatImageView ivAddToPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (ivAddToPlaylist == null) {
        break missingId;
      }

      id = R.id.iv_favourite;
      AppCompatImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavourite == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.recycle_details;
      RecyclerView recycleDetails = ViewBindings.findChildViewById(rootView, id);
      if (recycleDetails == null) {
        break missingId;
      }

      id = R.id.recycle_tags;
      RecyclerView recycleTags = ViewBindings.findChildViewById(rootView, id);
      if (recycleTags == null) {
        break missingId;
      }

      id = R.id.tv_disc_full;
      TextView tvDiscFull = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscFull == null) {
        break missingId;
      }

      id = R.id.tv_disc_short;
      TextView tvDiscShort = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscShort == null) {
        break missingId;
      }

      id = R.id.tv_generic_english_name;
      TextView tvGenericEnglishName = ViewBindings.findChildViewById(rootView, id);
      if (tvGenericEnglishName == null) {
        break missingId;
      }

      id = R.id.tv_generic_wellness;
      TextView tvGenericWellness = ViewBindings.findChildViewById(rootView, id);
      if (tvGenericWellness == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.videoRelative;
      RelativeLayout videoRelative = ViewBindings.findChildViewById(rootView, id);
      if (videoRelative == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.wv_yoga_desc;
      WebView wvYogaDesc = ViewBindings.findChildViewById(rootView, id);
      if (wvYogaDesc == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null.
      return new FragmentGenericYogaV2Binding((LinearLayout) rootView, imageViewBack, imgSkip,
          ivAddToPlaylist, ivFavourite, ivFullScreen, ivShare, nestedScroll, recycleDetails,
          recycleTags, tvDiscFull, tvDiscShort, tvGenericEnglishName, tvGenericWellness, tvSeeMore,
          tvSkip, txtTitle, videoRelative, videoView, wvYogaDesc);
    }
    // getResourceName gives the full package:type/entry name, so a missing imgSkip produces a
    // message ending in :id/imgSkip.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound object. This
    // points to a mismatch between this class and the view tree it was given, for example a root
    // inflated from a different layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
