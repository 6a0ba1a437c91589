/*
 * Gives typed, non-null access to the views of the wellness index layout, so they are found once
 * instead of by repeated id lookups. Either inflate overload builds the layout without attaching
 * it, adds it to the parent only when asked, and hands the root to bind. bind looks up each
 * required child by id in a fixed order. Only when all of them are found does it pass them, with
 * the root, to the private constructor, whose fields are never reassigned afterwards. If any
 * lookup fails, bind stops at that id and throws with the id's resource name, so a partly filled
 * binding is never returned.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.utils.BarViewCurrent;
import com.projects.ayurythm.activities.utils.BarViewIdeal;

/**
 * Holds references only and keeps no state beyond the views passed to its constructor, so each
 * instance is tied to the one view tree it was bound from.
 */
public final class FragmentWellnessindexBinding implements ViewBinding {
  /**
   * Root of the bound tree, stored as a LinearLayout because bind casts the view it receives to
   * that type; getRoot hands it out.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kapha, pitta and vata each get one BarViewCurrent and one BarViewIdeal, bound by the ids
   * listed in bind.
   */
  @NonNull
  public final BarViewCurrent barKaphaCurrent;

  @NonNull
  public final BarViewIdeal barKaphaIdeal;

  @NonNull
  public final BarViewCurrent barPittaCurrent;

  @NonNull
  public final BarViewIdeal barPittaIdeal;

  @NonNull
  public final BarViewCurrent barVataCurrent;

  @NonNull
  public final BarViewIdeal barVataIdeal;

  /**
   * Despite its name this field is a LinearLayout, so code using it gets layout methods, not image
   * ones. The layout element with this id has to be a LinearLayout or a subclass, or bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final LinearLayout imageViewFingerPrint;

  /**
   * The three info icons, one each for kapha, pitta and vata, are all typed as AppCompatImageView
   * rather than plain ImageView.
   */
  @NonNull
  public final AppCompatImageView imageViewKaphaInfo;

  @NonNull
  public final AppCompatImageView imageViewPittaInfo;

  @NonNull
  public final AppCompatImageView imageViewVataInfo;

  @NonNull
  public final ImageView imgViewBack;

  /**
   * Of the three groups only kapha has its ideal section bound as a RelativeLayout; pitta and vata
   * expose no such container.
   */
  @NonNull
  public final RelativeLayout layoutKaphaIdeal;

  @NonNull
  public final TextView mDoshaAlertTextView;

  @NonNull
  public final TextView textViewRegister;

  @NonNull
  public final TextView txtCompleteTest;

  /**
   * Kapha, pitta and vata each have six text views: a label, an unlock text and a value, for both
   * the current and the ideal side.
   */
  @NonNull
  public final TextView txtKaphaCurrentLable;

  @NonNull
  public final TextView txtKaphaCurrentUnlock;

  @NonNull
  public final TextView txtKaphaCurrentValue;

  @NonNull
  public final TextView txtKaphaIdealLable;

  @NonNull
  public final TextView txtKaphaIdealUnlock;

  @NonNull
  public final TextView txtKaphaIdealValue;

  @NonNull
  public final TextView txtPittaCurrentLable;

  @NonNull
  public final TextView txtPittaCurrentUnlock;

  @NonNull
  public final TextView txtPittaCurrentValue;

  @NonNull
  public final TextView txtPittaIdealLable;

  @NonNull
  public final TextView txtPittaIdealUnlock;

  @NonNull
  public final TextView txtPittaIdealValue;

  @NonNull
  public final TextView txtVataCurrentLable;

  @NonNull
  public final TextView txtVataCurrentUnlock;

  @NonNull
  public final TextView txtVataCurrentValue;

  @NonNull
  public final TextView txtVataIdealLable;

  @NonNull
  public final TextView txtVataIdealUnlock;

  @NonNull
  public final TextView txtVataIdealValue;

  @NonNull
  public final TextView txtWelcomeBack;

  private FragmentWellnessindexBinding(@NonNull LinearLayout rootView,
      @NonNull BarViewCurrent barKaphaCurrent, @NonNull BarViewIdeal barKaphaIdeal,
      @NonNull BarViewCurrent barPittaCurrent, @NonNull BarViewIdeal barPittaIdeal,
      @NonNull BarViewCurrent barVataCurrent, @NonNull BarViewIdeal barVataIdeal,
      @NonNull LinearLayout imageViewFingerPrint, @NonNull AppCompatImageView imageViewKaphaInfo,
      @NonNull AppCompatImageView imageViewPittaInfo, @NonNull AppCompatImageView imageViewVataInfo,
      @NonNull ImageView imgViewBack, @NonNull RelativeLayout layoutKaphaIdeal,
      @NonNull TextView mDoshaAlertTextView, @NonNull TextView textViewRegister,
      @NonNull TextView txtCompleteTest, @NonNull TextView txtKaphaCurrentLable,
      @NonNull TextView txtKaphaCurrentUnlock, @NonNull TextView txtKaphaCurrentValue,
      @NonNull TextView txtKaphaIdealLable, @NonNull TextView txtKaphaIdealUnlock,
      @NonNull TextView txtKaphaIdealValue, @NonNull TextView txtPittaCurrentLable,
      @NonNull TextView txtPittaCurrentUnlock, @NonNull TextView txtPittaCurrentValue,
      @NonNull TextView txtPittaIdealLable, @NonNull TextView txtPittaIdealUnlock,
      @NonNull TextView txtPittaIdealValue, @NonNull TextView txtVataCurrentLable,
      @NonNull TextView txtVataCurrentUnlock, @NonNull TextView txtVataCurrentValue,
      @NonNull TextView txtVataIdealLable, @NonNull TextView txtVataIdealUnlock,
      @NonNull TextView txtVataIdealValue, @NonNull TextView txtWelcomeBack) {
    this.rootView = rootView;
    this.barKaphaCurrent = barKaphaCurrent;
    this.barKaphaIdeal = barKaphaIdeal;
    this.barPittaCurrent = barPittaCurrent;
    this.barPittaIdeal = barPittaIdeal;
    this.barVataCurrent = barVataCurrent;
    this.barVataIdeal = barVataIdeal;
    this.imageViewFingerPrint = imageViewFingerPrint;
    this.imageViewKaphaInfo = imageViewKaphaInfo;
    this.imageViewPittaInfo = imageViewPittaInfo;
    this.imageViewVataInfo = imageViewVataInfo;
    this.imgViewBack = imgViewBack;
    this.layoutKaphaIdeal = layoutKaphaIdeal;
    this.mDoshaAlertTextView = mDoshaAlertTextView;
    this.textViewRegister = textViewRegister;
    this.txtCompleteTest = txtCompleteTest;
    this.txtKaphaCurrentLable = txtKaphaCurrentLable;
    this.txtKaphaCurrentUnlock = txtKaphaCurrentUnlock;
    this.txtKaphaCurrentValue = txtKaphaCurrentValue;
    this.txtKaphaIdealLable = txtKaphaIdealLable;
    this.txtKaphaIdealUnlock = txtKaphaIdealUnlock;
    this.txtKaphaIdealValue = txtKaphaIdealValue;
    this.txtPittaCurrentLable = txtPittaCurrentLable;
    this.txtPittaCurrentUnlock = txtPittaCurrentUnlock;
    this.txtPittaCurrentValue = txtPittaCurrentValue;
    this.txtPittaIdealLable = txtPittaIdealLable;
    this.txtPittaIdealUnlock = txtPittaIdealUnlock;
    this.txtPittaIdealValue = txtPittaIdealValue;
    this.txtVataCurrentLable = txtVataCurrentLable;
    this.txtVataCurrentUnlock = txtVataCurrentUnlock;
    this.txtVataCurrentValue = txtVataCurrentValue;
    this.txtVataIdealLable = txtVataIdealLable;
    this.txtVataIdealUnlock = txtVataIdealUnlock;
    this.txtVataIdealValue = txtVataIdealValue;
    this.txtWelcomeBack = txtWelcomeBack;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers can use the root as one without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing no parent and false. With a null parent, LayoutInflater builds no layout
   * params for the root, so its layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static FragmentWellnessindexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWellnessindexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. The parent is
    // passed only so the root gets layout params matching it; attaching here would make inflate
    // return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_wellnessindex, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly. The add happens before bind, so if bind then throws, the view stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose children carry these ids, not only on one from inflate, so a tree
   * inflated some other way can be bound too. The lookups run in the order written, so when
   * several views are missing the exception names the first one in that order.
   */
  @NonNull
  public static FragmentWellnessindexBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A labeled block is used instead of separate error code for each field: every failed check
    // breaks out to the same error path after the block, and id still holds the value that failed.
    missingId: {
      id = R.id.bar_kapha_current;
      // findChildViewById searches the root's children and their descendants, not the root view
      // itself, and returns null when nothing matches. Its result is cast unchecked to the
      // declared type, so a view of another class under this id throws ClassCastException here
      // rather than yielding null.
      BarViewCurrent barKaphaCurrent = ViewBindings.findChildViewById(rootView, id);
      if (barKaphaCurrent == null) {
        break missingId;
      }

      id = R.id.bar_kapha_ideal;
      BarViewIdeal barKaphaIdeal = ViewBindings.findChildViewById(rootView, id);
      if (barKaphaIdeal == null) {
        break missingId;
      }

      id = R.id.bar_pitta_current;
      BarViewCurrent barPittaCurrent = ViewBindings.findChildViewById(rootView, id);
      if (barPittaCurrent == null) {
        break missingId;
      }

      id = R.id.bar_pitta_ideal;
      BarViewIdeal barPittaIdeal = ViewBindings.findChildViewById(rootView, id);
      if (barPittaIdeal == null) {
        break missingId;
      }

      id = R.id.bar_vata_current;
      BarViewCurrent barVataCurrent = ViewBindings.findChildViewById(rootView, id);
      if (barVataCurrent == null) {
        break missingId;
      }

      id = R.id.bar_vata_ideal;
      BarViewIdeal barVataIdeal = ViewBindings.findChildViewById(rootView, id);
      if (barVataIdeal == null) {
        break missingId;
      }

      id = R.id.imageViewFingerPrint;
      LinearLayout imageViewFingerPrint = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFingerPrint == null) {
        break missingId;
      }

      id = R.id.imageViewKaphaInfo;
      AppCompatImageView imageViewKaphaInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewKaphaInfo == null) {
        break missingId;
      }

      id = R.id.imageViewPittaInfo;
      AppCompatImageView imageViewPittaInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPittaInfo == null) {
        break missingId;
      }

      id = R.id.imageViewVataInfo;
      AppCompatImageView imageViewVataInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVataInfo == null) {
        break missingId;
      }

      id = R.id.imgViewBack;
      ImageView imgViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imgViewBack == null) {
        break missingId;
      }

      id = R.id.layout_kapha_ideal;
      RelativeLayout layoutKaphaIdeal = ViewBindings.findChildViewById(rootView, id);
      if (layoutKaphaIdeal == null) {
        break missingId;
      }

      id = R.id.mDoshaAlertTextView;
      TextView mDoshaAlertTextView = ViewBindings.findChildViewById(rootView, id);
      if (mDoshaAlertTextView == null) {
        break missingId;
      }

      id = R.id.textViewRegister;
      TextView textViewRegister = ViewBindings.findChildViewById(rootView, id);
      if (textViewRegister == null) {
        break missingId;
      }

      id = R.id.txt_complete_test;
      TextView txtCompleteTest = ViewBindings.findChildViewById(rootView, id);
      if (txtCompleteTest == null) {
        break missingId;
      }

      id = R.id.txt_kapha_current_lable;
      TextView txtKaphaCurrentLable = ViewBindings.findChildViewById(rootView, id);
      if (txtKaphaCurrentLable == null) {
        break missingId;
      }

      id = R.id.txt_kapha_current_unlock;
      TextView txtKaphaCurrentUnlock = ViewBindings.findChildViewById(rootView, id);
      if (txtKaphaCurrentUnlock == null) {
        break missingId;
      }

      id = R.id.txt_kapha_current_value;
      TextView txtKaphaCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (txtKaphaCurrentValue == null) {
        break missingId;
      }

      id = R.id.txt_kapha_ideal_lable;
      TextView txtKaphaIdealLable = ViewBindings.findChildViewById(rootView, id);
      if (txtKaphaIdealLable == null) {
        break missingId;
      }

      id = R.id.txt_kapha_ideal_unlock;
      TextView txtKaphaIdealUnlock = ViewBindings.findChildViewById(rootView, id);
      if (txtKaphaIdealUnlock == null) {
        break missingId;
      }

      id = R.id.txt_kapha_ideal_value;
      TextView txtKaphaIdealValue = ViewBindings.findChildViewById(rootView, id);
      if (txtKaphaIdealValue == null) {
        break missingId;
      }

      id = R.id.txt_pitta_current_lable;
      TextView txtPittaCurrentLable = ViewBindings.findChildViewById(rootView, id);
      if (txtPittaCurrentLable == null) {
        break missingId;
      }

      id = R.id.txt_pitta_current_unlock;
      TextView txtPittaCurrentUnlock = ViewBindings.findChildViewById(rootView, id);
      if (txtPittaCurrentUnlock == null) {
        break missingId;
      }

      id = R.id.txt_pitta_current_value;
      TextView txtPittaCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPittaCurrentValue == null) {
        break missingId;
      }

      id = R.id.txt_pitta_ideal_lable;
      TextView txtPittaIdealLable = ViewBindings.findChildViewById(rootView, id);
      if (txtPittaIdealLable == null) {
        break missingId;
      }

      id = R.id.txt_pitta_ideal_unlock;
      TextView txtPittaIdealUnlock = ViewBindings.findChildViewById(rootView, id);
      if (txtPittaIdealUnlock == null) {
        break missingId;
      }

      id = R.id.txt_pitta_ideal_value;
      TextView txtPittaIdealValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPittaIdealValue == null) {
        break missingId;
      }

      id = R.id.txt_vata_current_lable;
      TextView txtVataCurrentLable = ViewBindings.findChildViewById(rootView, id);
      if (txtVataCurrentLable == null) {
        break missingId;
      }

      id = R.id.txt_vata_current_unlock;
      TextView txtVataCurrentUnlock = ViewBindings.findChildViewById(rootView, id);
      if (txtVataCurrentUnlock == null) {
        break missingId;
      }

      id = R.id.txt_vata_current_value;
      TextView txtVataCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (txtVataCurrentValue == null) {
        break missingId;
      }

      id = R.id.txt_vata_ideal_lable;
      TextView txtVataIdealLable = ViewBindings.findChildViewById(rootView, id);
      if (txtVataIdealLable == null) {
        break missingId;
      }

      id = R.id.txt_vata_ideal_unlock;
      TextView txtVataIdealUnlock = ViewBindings.findChildViewById(rootView, id);
      if (txtVataIdealUnlock == null) {
        break missingId;
      }

      id = R.id.txt_vata_ideal_value;
      TextView txtVataIdealValue = ViewBindings.findChildViewById(rootView, id);
      if (txtVataIdealValue == null) {
        break missingId;
      }

      id = R.id.txtWelcomeBack;
      TextView txtWelcomeBack = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcomeBack == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView to LinearLayout comes last,
      // so a root of another type fails with ClassCastException only after all children were
      // found.
      return new FragmentWellnessindexBinding((LinearLayout) rootView, barKaphaCurrent,
          barKaphaIdeal, barPittaCurrent, barPittaIdeal, barVataCurrent, barVataIdeal,
          imageViewFingerPrint, imageViewKaphaInfo, imageViewPittaInfo, imageViewVataInfo,
          imgViewBack, layoutKaphaIdeal, mDoshaAlertTextView, textViewRegister, txtCompleteTest,
          txtKaphaCurrentLable, txtKaphaCurrentUnlock, txtKaphaCurrentValue, txtKaphaIdealLable,
          txtKaphaIdealUnlock, txtKaphaIdealValue, txtPittaCurrentLable, txtPittaCurrentUnlock,
          txtPittaCurrentValue, txtPittaIdealLable, txtPittaIdealUnlock, txtPittaIdealValue,
          txtVataCurrentLable, txtVataCurrentUnlock, txtVataCurrentValue, txtVataIdealLable,
          txtVataIdealUnlock, txtVataIdealValue, txtWelcomeBack);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if the
    // last lookup failed, the name ends in id/txtWelcomeBack, which says far more in a crash log
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so the failure surfaces at bind time instead of as a null
    // field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
