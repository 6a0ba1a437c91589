/*
 * Wraps the scratch card dialog layout, exposing fifteen child views, among them a
 * ScratchCardLayout, a SeekBar, three images, three linear layouts and seven text views, beside
 * its LinearLayout root. bind checks each child in the order the fields are declared and, only
 * when every one is found, passes them all to the private constructor; the first absent id ends
 * the search and is reported in a NullPointerException. Both inflate overloads lead into bind, so
 * every route to an instance goes through the same checks.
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

public final class DialogScratchCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView txtStreakMsg;

  @NonNull
  public final TextView txtTotalSeeds;

  /**
   * Private, and takes the sixteen views in the same order that bind passes them; adding a view
   * means changing the field list, this parameter list and the call in bind together.
   */
  private DialogScratchCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgNext, @NonNull ImageView imgStart, @NonNull LinearLayout linearBadges,
      @NonNull LinearLayout linearFirstTime, @NonNull LinearLayout linearStart,
      @NonNull ScratchCardLayout scratchCard, @NonNull SeekBar seekProgress,
      @NonNull TextView txtMsg, @NonNull TextView txtNext, @NonNull TextView txtSeeds,
      @NonNull TextView txtSeedsB, @NonNull TextView txtStart, @NonNull TextView txtStreakMsg,
      @NonNull TextView txtTotalSeeds) {
    this.rootView = rootView;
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
    this.txtStreakMsg = txtStreakMsg;
    this.txtTotalSeeds = txtTotalSeeds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScratchCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScratchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root rather than parent;
    // bind must receive that root for the cast and lookups to work.
    View root = inflater.inflate(R.layout.dialog_scratch_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScratchCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Every step first records the id it is about to search for, so after any break id tells the
      // exception which view was missing.
      id = R.id.img_close;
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
      // The generic lookup casts to ScratchCardLayout on assignment; a view of another class with
      // this id throws ClassCastException here rather than breaking out.
      ScratchCardLayout scratchCard = ViewBindings.findChildViewById(rootView, id);
      if (scratchCard == null) {
        break missingId;
      }

      id = R.id.seekProgress;
      SeekBar seekProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekProgress == null) {
        break missingId;
      }

      // Example: with every view up to seekProgress present but txtMsg absent, id is R.id.txtMsg
      // at the break, the six text views after it are never searched, and the message names
      // txtMsg.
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

      id = R.id.txtStreakMsg;
      TextView txtStreakMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtStreakMsg == null) {
        break missingId;
      }

      // Last check: reaching the constructor call below proves all fifteen children were found.
      id = R.id.txt_total_seeds;
      TextView txtTotalSeeds = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalSeeds == null) {
        break missingId;
      }

      return new DialogScratchCardBinding((LinearLayout) rootView, imgClose, imgNext, imgStart,
          linearBadges, linearFirstTime, linearStart, scratchCard, seekProgress, txtMsg, txtNext,
          txtSeeds, txtSeedsB, txtStart, txtStreakMsg, txtTotalSeeds);
    }
    // getResourceName yields the package:type/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
