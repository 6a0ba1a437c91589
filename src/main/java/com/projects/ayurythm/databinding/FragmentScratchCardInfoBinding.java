/*
 * Binds the sixteen child views of the fragment_scratch_card_info layout, and its LinearLayout
 * root, to typed fields. The child views are five ImageViews, three LinearLayouts, a
 * ScratchCardLayout, a SeekBar and six TextViews. inflate creates the view tree and hands the root
 * to bind. bind resolves each id in a fixed order and only constructs the instance when all
 * sixteen are found. The result does not change after construction, and callers read views through
 * its public fields and getRoot. A missing view ends bind with an exception that carries that
 * view's resource name.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

import dev.skymansandy.scratchcardlayout.ui.ScratchCardLayout;

/**
 * Instances come only from bind, so each public field refers to a view found under the same root.
 */
public final class FragmentScratchCardInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final LinearLayout linearBadges;

  @NonNull
  public final LinearLayout linearFirstTime;

  @NonNull
  public final LinearLayout linearStart;

  /**
   * This field's type comes from the scratch card library. It is resolved by the same generic
   * lookup as the platform widgets, so the view with id scratchCard must be a ScratchCardLayout,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ScratchCardLayout scratchCard;

  @NonNull
  public final SeekBar seekProgress;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final TextView txtSeeds;

  @NonNull
  public final TextView txtSeedsB;

  @NonNull
  public final TextView txtStart;

  @NonNull
  public final TextView txtTotalSeeds;

  /**
   * Arguments are positional, and several share a type (five ImageViews, three LinearLayouts, six
   * TextViews). The call in bind must list them in exactly this order; a swapped pair of the same
   * type would still compile but store the wrong views.
   */
  private FragmentScratchCardInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageBack, @NonNull ImageView imageTop, @NonNull ImageView imgClose,
      @NonNull ImageView imgNext, @NonNull ImageView imgStart, @NonNull LinearLayout linearBadges,
      @NonNull LinearLayout linearFirstTime, @NonNull LinearLayout linearStart,
      @NonNull ScratchCardLayout scratchCard, @NonNull SeekBar seekProgress,
      @NonNull TextView txtMsg, @NonNull TextView txtNext, @NonNull TextView txtSeeds,
      @NonNull TextView txtSeedsB, @NonNull TextView txtStart, @NonNull TextView txtTotalSeeds) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageTop = imageTop;
    this.imgClose = imgClose;
    this.imgNext = imgNext;
    this.imgStart = imgStart;
    this.linearBadges = linearBadges;
    this.linearFirstTime = linearFirstTime;
    this.linearStart = linearStart;
    this.scratchCard = scratchCard;
    this.seekProgress = seekProgress;
    this.txtMsg = txtMsg;
    this.txtNext = txtNext;
    this.txtSeeds = txtSeeds;
    this.txtSeedsB = txtSeedsB;
    this.txtStart = txtStart;
    this.txtTotalSeeds = txtTotalSeeds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScratchCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params for the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScratchCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the return value is the inflated root, not the parent; the
    // parent is still used to build layout params.
    View root = inflater.inflate(R.layout.fragment_scratch_card_info, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScratchCardInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id always holds the id currently being looked up, so a break reports the exact view that was
    // absent. If every view but txt_total_seeds exists, fifteen lookups succeed, the sixteenth
    // breaks, and the message names txt_total_seeds.
    missingId: {
      id = R.id.imageBack;
      // findChildViewById is generic, so each result is cast to the declared local type; a view of
      // another class under this id throws ClassCastException rather than returning null.
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageTop;
      ImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgNext;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.imgStart;
      ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.linearBadges;
      LinearLayout linearBadges = ViewBindings.findChildViewById(rootView, id);
      if (linearBadges == null) {
        break missingId;
      }

      id = R.id.linearFirstTime;
      LinearLayout linearFirstTime = ViewBindings.findChildViewById(rootView, id);
      if (linearFirstTime == null) {
        break missingId;
      }

      id = R.id.linearStart;
      LinearLayout linearStart = ViewBindings.findChildViewById(rootView, id);
      if (linearStart == null) {
        break missingId;
      }

      id = R.id.scratchCard;
      ScratchCardLayout scratchCard = ViewBindings.findChildViewById(rootView, id);
      if (scratchCard == null) {
        break missingId;
      }

      id = R.id.seekProgress;
      SeekBar seekProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekProgress == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtNext;
      TextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.txtSeeds;
      TextView txtSeeds = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeds == null) {
        break missingId;
      }

      id = R.id.txtSeedsB;
      TextView txtSeedsB = ViewBindings.findChildViewById(rootView, id);
      if (txtSeedsB == null) {
        break missingId;
      }

      id = R.id.txtStart;
      TextView txtStart = ViewBindings.findChildViewById(rootView, id);
      if (txtStart == null) {
        break missingId;
      }

      // This is the only id in this layout written with underscores. The field is the camel-case
      // txtTotalSeeds, so a search of the layout XML needs the underscored form.
      id = R.id.txt_total_seeds;
      TextView txtTotalSeeds = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalSeeds == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentScratchCardInfoBinding((LinearLayout) rootView, imageBack, imageTop,
          imgClose, imgNext, imgStart, linearBadges, linearFirstTime, linearStart, scratchCard,
          seekProgress, txtMsg, txtNext, txtSeeds, txtSeedsB, txtStart, txtTotalSeeds);
    }
    // getResourceName gives the package:type/entry form of the id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
