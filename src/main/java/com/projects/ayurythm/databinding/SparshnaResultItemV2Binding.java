/*
 * Binds the sparshna_result_item_v2 layout, whose root is a LinearLayout, to typed fields for its
 * image, container and text views. The inflate overloads create the view tree and pass its root to
 * bind. bind resolves twenty-six children by id in a fixed sequence and stops at the first one not
 * found; otherwise it hands the root and every child to the private constructor. A returned
 * instance holds only references, so the views' contents and visibility are set by whoever holds
 * it, through getRoot and the public fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

/**
 * Every public field is final and filled once by bind, so callers can rely on each being non-null
 * for the lifetime of the instance.
 */
public final class SparshnaResultItemV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns it from the cast root, not from a lookup, so any change
   * made through one shows through the other.
   */
  @NonNull
  public final LinearLayout clResultLayout;

  @NonNull
  public final ImageView imageViewExpandArrow;

  @NonNull
  public final ImageView imageViewTestType;

  @NonNull
  public final ImageView imgExtra;

  @NonNull
  public final ImageView imgPitta;

  @NonNull
  public final ImageView imgPitta1;

  @NonNull
  public final ImageView imgVatta;

  @NonNull
  public final ImageView imgkapha;

  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final LinearLayout linearOpt1;

  @NonNull
  public final LinearLayout linearOpt2;

  @NonNull
  public final LinearLayout linearOpt3;

  @NonNull
  public final LinearLayout linearOpt4;

  @NonNull
  public final TextView tvDosha;

  @NonNull
  public final TextView tvOption1;

  @NonNull
  public final TextView tvOption11;

  @NonNull
  public final TextView tvOption2;

  @NonNull
  public final TextView tvOption22;

  @NonNull
  public final TextView tvOption3;

  @NonNull
  public final TextView tvOption33;

  @NonNull
  public final TextView tvOption4;

  @NonNull
  public final TextView tvOption44;

  @NonNull
  public final TextView txtLong;

  @NonNull
  public final TextView txtRange;

  @NonNull
  public final TextView txtShort;

  @NonNull
  public final TextView txtShortExpand;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameters arrive in the exact order bind passes them; with this many of the same types,
   * reordering either side would swap views without a compile error.
   */
  private SparshnaResultItemV2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clResultLayout, @NonNull ImageView imageViewExpandArrow,
      @NonNull ImageView imageViewTestType, @NonNull ImageView imgExtra,
      @NonNull ImageView imgPitta, @NonNull ImageView imgPitta1, @NonNull ImageView imgVatta,
      @NonNull ImageView imgkapha, @NonNull LinearLayout linearMain,
      @NonNull LinearLayout linearOpt1, @NonNull LinearLayout linearOpt2,
      @NonNull LinearLayout linearOpt3, @NonNull LinearLayout linearOpt4, @NonNull TextView tvDosha,
      @NonNull TextView tvOption1, @NonNull TextView tvOption11, @NonNull TextView tvOption2,
      @NonNull TextView tvOption22, @NonNull TextView tvOption3, @NonNull TextView tvOption33,
      @NonNull TextView tvOption4, @NonNull TextView tvOption44, @NonNull TextView txtLong,
      @NonNull TextView txtRange, @NonNull TextView txtShort, @NonNull TextView txtShortExpand,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.clResultLayout = clResultLayout;
    this.imageViewExpandArrow = imageViewExpandArrow;
    this.imageViewTestType = imageViewTestType;
    this.imgExtra = imgExtra;
    this.imgPitta = imgPitta;
    this.imgPitta1 = imgPitta1;
    this.imgVatta = imgVatta;
    this.imgkapha = imgkapha;
    this.linearMain = linearMain;
    this.linearOpt1 = linearOpt1;
    this.linearOpt2 = linearOpt2;
    this.linearOpt3 = linearOpt3;
    this.linearOpt4 = linearOpt4;
    this.tvDosha = tvDosha;
    this.tvOption1 = tvOption1;
    this.tvOption11 = tvOption11;
    this.tvOption2 = tvOption2;
    this.tvOption22 = tvOption22;
    this.tvOption3 = tvOption3;
    this.tvOption33 = tvOption33;
    this.tvOption4 = tvOption4;
    this.tvOption44 = tvOption44;
    this.txtLong = txtLong;
    this.txtRange = txtRange;
    this.txtShort = txtShort;
    this.txtShortExpand = txtShortExpand;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outermost LinearLayout, which is the view a caller adds to a container.
    return rootView;
  }

  @NonNull
  public static SparshnaResultItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout
    // attributes are not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SparshnaResultItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater uses parent only for layout params; the
    // explicit addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.sparshna_result_item_v2, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparshnaResultItemV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break from this labelled block skips the constructor and falls through to the exception,
    // while full success returns from inside it.
    missingId: {
      // Throws ClassCastException if the root passed in is not a LinearLayout, before any child
      // lookup runs.
      LinearLayout clResultLayout = (LinearLayout) rootView;

      // The seven image views are looked up first, then the five LinearLayouts, then the text
      // views; this order decides which id is reported when several are absent.
      id = R.id.imageViewExpandArrow;
      ImageView imageViewExpandArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewExpandArrow == null) {
        break missingId;
      }

      id = R.id.imageViewTestType;
      ImageView imageViewTestType = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTestType == null) {
        break missingId;
      }

      id = R.id.imgExtra;
      ImageView imgExtra = ViewBindings.findChildViewById(rootView, id);
      if (imgExtra == null) {
        break missingId;
      }

      id = R.id.imgPitta;
      ImageView imgPitta = ViewBindings.findChildViewById(rootView, id);
      if (imgPitta == null) {
        break missingId;
      }

      id = R.id.imgPitta1;
      ImageView imgPitta1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPitta1 == null) {
        break missingId;
      }

      id = R.id.imgVatta;
      ImageView imgVatta = ViewBindings.findChildViewById(rootView, id);
      if (imgVatta == null) {
        break missingId;
      }

      id = R.id.imgkapha;
      ImageView imgkapha = ViewBindings.findChildViewById(rootView, id);
      if (imgkapha == null) {
        break missingId;
      }

      // linearMain is a child found by id, so it is a different view from clResultLayout, which is
      // the root itself.
      id = R.id.linearMain;
      LinearLayout linearMain = ViewBindings.findChildViewById(rootView, id);
      if (linearMain == null) {
        break missingId;
      }

      id = R.id.linearOpt1;
      LinearLayout linearOpt1 = ViewBindings.findChildViewById(rootView, id);
      if (linearOpt1 == null) {
        break missingId;
      }

      id = R.id.linearOpt2;
      LinearLayout linearOpt2 = ViewBindings.findChildViewById(rootView, id);
      if (linearOpt2 == null) {
        break missingId;
      }

      id = R.id.linearOpt3;
      LinearLayout linearOpt3 = ViewBindings.findChildViewById(rootView, id);
      if (linearOpt3 == null) {
        break missingId;
      }

      id = R.id.linearOpt4;
      LinearLayout linearOpt4 = ViewBindings.findChildViewById(rootView, id);
      if (linearOpt4 == null) {
        break missingId;
      }

      // If tv_option2 were missing, id would hold R.id.tv_option2 at the break, and the lookups
      // from tv_option22 onward would never run.
      id = R.id.tv_dosha;
      TextView tvDosha = ViewBindings.findChildViewById(rootView, id);
      if (tvDosha == null) {
        break missingId;
      }

      id = R.id.tv_option1;
      TextView tvOption1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption1 == null) {
        break missingId;
      }

      id = R.id.tv_option11;
      TextView tvOption11 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption11 == null) {
        break missingId;
      }

      id = R.id.tv_option2;
      TextView tvOption2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption2 == null) {
        break missingId;
      }

      id = R.id.tv_option22;
      TextView tvOption22 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption22 == null) {
        break missingId;
      }

      id = R.id.tv_option3;
      TextView tvOption3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption3 == null) {
        break missingId;
      }

      id = R.id.tv_option33;
      TextView tvOption33 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption33 == null) {
        break missingId;
      }

      id = R.id.tv_option4;
      TextView tvOption4 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption4 == null) {
        break missingId;
      }

      id = R.id.tv_option44;
      TextView tvOption44 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption44 == null) {
        break missingId;
      }

      // A view that has a matching id but a different type fails with ClassCastException at the
      // typed assignment, not with the missing-view error.
      id = R.id.txtLong;
      TextView txtLong = ViewBindings.findChildViewById(rootView, id);
      if (txtLong == null) {
        break missingId;
      }

      id = R.id.txtRange;
      TextView txtRange = ViewBindings.findChildViewById(rootView, id);
      if (txtRange == null) {
        break missingId;
      }

      id = R.id.txtShort;
      TextView txtShort = ViewBindings.findChildViewById(rootView, id);
      if (txtShort == null) {
        break missingId;
      }

      id = R.id.txtShortExpand;
      TextView txtShortExpand = ViewBindings.findChildViewById(rootView, id);
      if (txtShortExpand == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the root is cast again here
      // but is the same object as clResultLayout.
      return new SparshnaResultItemV2Binding((LinearLayout) rootView, clResultLayout,
          imageViewExpandArrow, imageViewTestType, imgExtra, imgPitta, imgPitta1, imgVatta,
          imgkapha, linearMain, linearOpt1, linearOpt2, linearOpt3, linearOpt4, tvDosha,
          tvOption1, tvOption11, tvOption2, tvOption22, tvOption3, tvOption33, tvOption4,
          tvOption44, txtLong, txtRange, txtShort, txtShortExpand, txtTitle);
    }
    // getResourceName expands the stored id into a package:type/name string, so the message points
    // to the exact view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
