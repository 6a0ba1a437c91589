/*
 * Connects the trainer detail layout to typed references. inflate builds the tree and passes its
 * root to bind, which resolves twelve required descendants one after another: image views, text
 * views and a RecyclerView. The result is a holder of final public fields. The lookups share one
 * id variable, so the first missing view ends binding with an exception naming it, and no partly
 * filled holder is ever returned. Callers must supply a LinearLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

/**
 * A view binding class for the layout file {@code activity_trainer_detail.xml}.
 */
@SuppressWarnings("unused")
public final class ActivityTrainerDetailBinding implements ViewBinding {
  /**
   * This is the inflated root, returned by getRoot. It is a LinearLayout because bind casts to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView googlePayButton;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imgThumb;

  /**
   * This field only holds a reference. No adapter or layout manager is set here, so the caller
   * must attach both before the list shows any items.
   */
  @NonNull
  public final RecyclerView recycleTrainerLists;

  @NonNull
  public final TextView textViewHeading;

  @NonNull
  public final TextView textdone;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView txtProgramsOffer;

  @NonNull
  public final TextView txtRequestPackage;

  @NonNull
  public final TextView txtTrainerDesc;

  @NonNull
  public final TextView txtTrainerDescFull;

  @NonNull
  public final TextView txtTrainerName;

  /**
   * The constructor is private and only called from bind after all twelve lookups have succeeded.
   * Its argument order must match the call in bind, because several parameters share the same
   * type, and a swap would compile but bind the wrong views.
   */
  private ActivityTrainerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView googlePayButton, @NonNull ImageView imageViewClose,
      @NonNull ImageView imgThumb, @NonNull RecyclerView recycleTrainerLists,
      @NonNull TextView textViewHeading, @NonNull TextView textdone, @NonNull TextView tvSeeMore,
      @NonNull TextView txtProgramsOffer, @NonNull TextView txtRequestPackage,
      @NonNull TextView txtTrainerDesc, @NonNull TextView txtTrainerDescFull,
      @NonNull TextView txtTrainerName) {
    this.rootView = rootView;
    this.googlePayButton = googlePayButton;
    this.imageViewClose = imageViewClose;
    this.imgThumb = imgThumb;
    this.recycleTrainerLists = recycleTrainerLists;
    this.textViewHeading = textViewHeading;
    this.textdone = textdone;
    this.tvSeeMore = tvSeeMore;
    this.txtProgramsOffer = txtProgramsOffer;
    this.txtRequestPackage = txtRequestPackage;
    this.txtTrainerDesc = txtTrainerDesc;
    this.txtTrainerDescFull = txtTrainerDescFull;
    this.txtTrainerName = txtTrainerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the inflated root itself, which is what bind
    // expects. The parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_trainer_detail, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainerDetailBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.googlePayButton;
      // The order of the checks decides which id is reported. When several views are missing, the
      // message names only the first one in this sequence.
      ImageView googlePayButton = ViewBindings.findChildViewById(rootView, id);
      if (googlePayButton == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.img_thumb;
      ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.recycle_trainer_lists;
      // findChildViewById is generic, so the type check happens at this assignment. A view that
      // has this id but is not a RecyclerView fails here with ClassCastException, not through the
      // missing-view path.
      RecyclerView recycleTrainerLists = ViewBindings.findChildViewById(rootView, id);
      if (recycleTrainerLists == null) {
        break missingId;
      }

      id = R.id.textViewHeading;
      TextView textViewHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeading == null) {
        break missingId;
      }

      id = R.id.textdone;
      TextView textdone = ViewBindings.findChildViewById(rootView, id);
      if (textdone == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.txt_programs_offer;
      TextView txtProgramsOffer = ViewBindings.findChildViewById(rootView, id);
      if (txtProgramsOffer == null) {
        break missingId;
      }

      id = R.id.txt_request_package;
      TextView txtRequestPackage = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestPackage == null) {
        break missingId;
      }

      id = R.id.txt_trainer_desc;
      TextView txtTrainerDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtTrainerDesc == null) {
        break missingId;
      }

      id = R.id.txt_trainer_desc_full;
      TextView txtTrainerDescFull = ViewBindings.findChildViewById(rootView, id);
      if (txtTrainerDescFull == null) {
        break missingId;
      }

      id = R.id.txt_trainer_name;
      TextView txtTrainerName = ViewBindings.findChildViewById(rootView, id);
      if (txtTrainerName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type throws ClassCastException here,
      // after every lookup has passed.
      return new ActivityTrainerDetailBinding((LinearLayout) rootView, googlePayButton,
          imageViewClose, imgThumb, recycleTrainerLists, textViewHeading, textdone, tvSeeMore,
          txtProgramsOffer, txtRequestPackage, txtTrainerDesc, txtTrainerDescFull,
          txtTrainerName);
    }
    // Example: if txt_request_package is absent, the loop has already passed eight lookups, id
    // holds R.id.txt_request_package, and the message ends with id/txt_request_package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
