/*
 * Holds typed references to the views of the activity_prakriti_result layout so callers can use
 * them without looking each one up. A caller can inflate the layout through either inflate
 * overload, both of which finish in bind, or it can pass an existing root straight to bind. bind
 * resolves fourteen child views by id and throws on the first one it cannot find, so any binding
 * it returns has every view field set. The layout's root has to be a LinearLayout.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class ActivityPrakritiResultBinding implements ViewBinding {
  /**
   * The layout root is private and reached only through getRoot, which narrows ViewBinding's View
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFirst;

  @NonNull
  public final ImageView imgSecond;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgThird;

  @NonNull
  public final ImageView imgZero;

  @NonNull
  public final RelativeLayout linearDoshaBg;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView txtDiscription;

  /**
   * Despite its prefix, txtDone is bound as an ImageView, so it takes image calls, not setText.
   */
  @NonNull
  public final ImageView txtDone;

  @NonNull
  public final TextView txtDoshaInfo;

  @NonNull
  public final TextView txtKaphaPer;

  @NonNull
  public final TextView txtPittaPer;

  @NonNull
  public final TextView txtVataPer;

  @NonNull
  public final TextView txtZeroInfo;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked each
   * argument against the layout.
   */
  private ActivityPrakritiResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFirst,
      @NonNull ImageView imgSecond, @NonNull ImageView imgShare, @NonNull ImageView imgThird,
      @NonNull ImageView imgZero, @NonNull RelativeLayout linearDoshaBg,
      @NonNull NestedScrollView nestedScroll, @NonNull TextView txtDiscription,
      @NonNull ImageView txtDone, @NonNull TextView txtDoshaInfo, @NonNull TextView txtKaphaPer,
      @NonNull TextView txtPittaPer, @NonNull TextView txtVataPer, @NonNull TextView txtZeroInfo) {
    this.rootView = rootView;
    this.imgFirst = imgFirst;
    this.imgSecond = imgSecond;
    this.imgShare = imgShare;
    this.imgThird = imgThird;
    this.imgZero = imgZero;
    this.linearDoshaBg = linearDoshaBg;
    this.nestedScroll = nestedScroll;
    this.txtDiscription = txtDiscription;
    this.txtDone = txtDone;
    this.txtDoshaInfo = txtDoshaInfo;
    this.txtKaphaPer = txtKaphaPer;
    this.txtPittaPer = txtPittaPer;
    this.txtVataPer = txtVataPer;
    this.txtZeroInfo = txtZeroInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller places it, for example with setContentView.
   */
  @NonNull
  public static ActivityPrakritiResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrakritiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // the view bind expects. The parent is still used to build layout params. Attaching is done by
    // hand on the next line, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_prakriti_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrakritiResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in field order, and the first null decides what is reported. For example, if
      // only txtVataPer is absent, the block is left with id holding R.id.txtVataPer, and the
      // views after it are never searched.
      id = R.id.imgFirst;
      ImageView imgFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgFirst == null) {
        break missingId;
      }

      id = R.id.imgSecond;
      ImageView imgSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgSecond == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.imgThird;
      ImageView imgThird = ViewBindings.findChildViewById(rootView, id);
      if (imgThird == null) {
        break missingId;
      }

      id = R.id.imgZero;
      ImageView imgZero = ViewBindings.findChildViewById(rootView, id);
      if (imgZero == null) {
        break missingId;
      }

      id = R.id.linearDoshaBg;
      RelativeLayout linearDoshaBg = ViewBindings.findChildViewById(rootView, id);
      if (linearDoshaBg == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.txtDiscription;
      TextView txtDiscription = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscription == null) {
        break missingId;
      }

      id = R.id.txtDone;
      ImageView txtDone = ViewBindings.findChildViewById(rootView, id);
      if (txtDone == null) {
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

      id = R.id.txtPittaPer;
      TextView txtPittaPer = ViewBindings.findChildViewById(rootView, id);
      if (txtPittaPer == null) {
        break missingId;
      }

      id = R.id.txtVataPer;
      TextView txtVataPer = ViewBindings.findChildViewById(rootView, id);
      if (txtVataPer == null) {
        break missingId;
      }

      id = R.id.txtZeroInfo;
      TextView txtZeroInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtZeroInfo == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type fails here with a
      // ClassCastException, not with the missing-view error.
      return new ActivityPrakritiResultBinding((LinearLayout) rootView, imgFirst, imgSecond,
          imgShare, imgThird, imgZero, linearDoshaBg, nestedScroll, txtDiscription, txtDone,
          txtDoshaInfo, txtKaphaPer, txtPittaPer, txtVataPer, txtZeroInfo);
    }
    // getResourceName returns the full name, such as com.projects.ayurythm:id/imgFirst, so the
    // message points to the exact absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
