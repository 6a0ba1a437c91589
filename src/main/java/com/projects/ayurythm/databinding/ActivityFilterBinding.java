/*
 * Binds the activity_filter layout to typed fields. These are a close image, two texts, and twelve
 * pairs of a RelativeLayout and an ImageView whose names share a suffix, such as titleBalance and
 * imgBalance. inflate creates the view tree and calls bind. bind resolves all twenty-seven child
 * views by id in one fixed order, then either builds the binding or throws for the first id it
 * cannot find. Only bind calls the private constructor, and it does so only once every lookup
 * succeeds, so each instance holds non-null views in all its fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class ActivityFilterBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind gets it from its argument by a cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewClose;

  /**
   * This ImageView and the eleven after it through imgvikriti each share a name suffix with one
   * RelativeLayout field further down.
   */
  @NonNull
  public final ImageView imgAdvanced;

  @NonNull
  public final ImageView imgBalance;

  @NonNull
  public final ImageView imgBeginner;

  @NonNull
  public final ImageView imgDigestion;

  @NonNull
  public final ImageView imgFlexibility;

  @NonNull
  public final ImageView imgImmunity;

  @NonNull
  public final ImageView imgIntermediate;

  @NonNull
  public final ImageView imgRelievingStress;

  @NonNull
  public final ImageView imgStrength;

  @NonNull
  public final ImageView imgWeightLoss;

  @NonNull
  public final ImageView imgprakriti;

  @NonNull
  public final ImageView imgvikriti;

  /**
   * The binding's only two TextView fields. bind looks them up between the image lookups and the
   * title lookups.
   */
  @NonNull
  public final TextView textViewHeading;

  @NonNull
  public final TextView textdone;

  /**
   * First of twelve RelativeLayout fields, in the same suffix order as the image fields above.
   */
  @NonNull
  public final RelativeLayout titleAdvanced;

  @NonNull
  public final RelativeLayout titleBalance;

  @NonNull
  public final RelativeLayout titleBeginner;

  @NonNull
  public final RelativeLayout titleDigestion;

  @NonNull
  public final RelativeLayout titleFlexibility;

  @NonNull
  public final RelativeLayout titleImmunity;

  @NonNull
  public final RelativeLayout titleIntermediate;

  @NonNull
  public final RelativeLayout titleRelievingStress;

  @NonNull
  public final RelativeLayout titleStrength;

  @NonNull
  public final RelativeLayout titleWeightLoss;

  @NonNull
  public final RelativeLayout titleprakriti;

  @NonNull
  public final RelativeLayout titlevikriti;

  /**
   * Private, so bind is the only way to build an instance. Parameters arrive in the order of
   * bind's lookups and are stored as given.
   */
  private ActivityFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewClose,
      @NonNull ImageView imgAdvanced, @NonNull ImageView imgBalance,
      @NonNull ImageView imgBeginner, @NonNull ImageView imgDigestion,
      @NonNull ImageView imgFlexibility, @NonNull ImageView imgImmunity,
      @NonNull ImageView imgIntermediate, @NonNull ImageView imgRelievingStress,
      @NonNull ImageView imgStrength, @NonNull ImageView imgWeightLoss,
      @NonNull ImageView imgprakriti, @NonNull ImageView imgvikriti,
      @NonNull TextView textViewHeading, @NonNull TextView textdone,
      @NonNull RelativeLayout titleAdvanced, @NonNull RelativeLayout titleBalance,
      @NonNull RelativeLayout titleBeginner, @NonNull RelativeLayout titleDigestion,
      @NonNull RelativeLayout titleFlexibility, @NonNull RelativeLayout titleImmunity,
      @NonNull RelativeLayout titleIntermediate, @NonNull RelativeLayout titleRelievingStress,
      @NonNull RelativeLayout titleStrength, @NonNull RelativeLayout titleWeightLoss,
      @NonNull RelativeLayout titleprakriti, @NonNull RelativeLayout titlevikriti) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.imgAdvanced = imgAdvanced;
    this.imgBalance = imgBalance;
    this.imgBeginner = imgBeginner;
    this.imgDigestion = imgDigestion;
    this.imgFlexibility = imgFlexibility;
    this.imgImmunity = imgImmunity;
    this.imgIntermediate = imgIntermediate;
    this.imgRelievingStress = imgRelievingStress;
    this.imgStrength = imgStrength;
    this.imgWeightLoss = imgWeightLoss;
    this.imgprakriti = imgprakriti;
    this.imgvikriti = imgvikriti;
    this.textViewHeading = textViewHeading;
    this.textdone = textdone;
    this.titleAdvanced = titleAdvanced;
    this.titleBalance = titleBalance;
    this.titleBeginner = titleBeginner;
    this.titleDigestion = titleDigestion;
    this.titleFlexibility = titleFlexibility;
    this.titleImmunity = titleImmunity;
    this.titleIntermediate = titleIntermediate;
    this.titleRelievingStress = titleRelievingStress;
    this.titleStrength = titleStrength;
    this.titleWeightLoss = titleWeightLoss;
    this.titleprakriti = titleprakriti;
    this.titlevikriti = titlevikriti;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToRoot false gives the root layout params from parent without
    // adding it.
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    if (attachToParent) {
      // The caller must supply a non-null parent whenever attachToParent is true, because the view
      // is added to it here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow the field order and the block is left at the first failure. So if both
      // imgBalance and titleBalance are absent, only imgBalance is reported: its lookup comes
      // earlier, and titleBalance is never checked.
      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      // Each result is assigned straight to a typed local. If an id names a view of another class,
      // the assignment throws ClassCastException instead of the missing-view exception.
      id = R.id.imgAdvanced;
      ImageView imgAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (imgAdvanced == null) {
        break missingId;
      }

      id = R.id.imgBalance;
      ImageView imgBalance = ViewBindings.findChildViewById(rootView, id);
      if (imgBalance == null) {
        break missingId;
      }

      id = R.id.imgBeginner;
      ImageView imgBeginner = ViewBindings.findChildViewById(rootView, id);
      if (imgBeginner == null) {
        break missingId;
      }

      id = R.id.imgDigestion;
      ImageView imgDigestion = ViewBindings.findChildViewById(rootView, id);
      if (imgDigestion == null) {
        break missingId;
      }

      id = R.id.imgFlexibility;
      ImageView imgFlexibility = ViewBindings.findChildViewById(rootView, id);
      if (imgFlexibility == null) {
        break missingId;
      }

      id = R.id.imgImmunity;
      ImageView imgImmunity = ViewBindings.findChildViewById(rootView, id);
      if (imgImmunity == null) {
        break missingId;
      }

      id = R.id.imgIntermediate;
      ImageView imgIntermediate = ViewBindings.findChildViewById(rootView, id);
      if (imgIntermediate == null) {
        break missingId;
      }

      id = R.id.imgRelievingStress;
      ImageView imgRelievingStress = ViewBindings.findChildViewById(rootView, id);
      if (imgRelievingStress == null) {
        break missingId;
      }

      id = R.id.imgStrength;
      ImageView imgStrength = ViewBindings.findChildViewById(rootView, id);
      if (imgStrength == null) {
        break missingId;
      }

      id = R.id.imgWeightLoss;
      ImageView imgWeightLoss = ViewBindings.findChildViewById(rootView, id);
      if (imgWeightLoss == null) {
        break missingId;
      }

      id = R.id.imgprakriti;
      ImageView imgprakriti = ViewBindings.findChildViewById(rootView, id);
      if (imgprakriti == null) {
        break missingId;
      }

      id = R.id.imgvikriti;
      ImageView imgvikriti = ViewBindings.findChildViewById(rootView, id);
      if (imgvikriti == null) {
        break missingId;
      }

      // A missing TextView here stops the search before any RelativeLayout lookup is attempted.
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

      // The twelve RelativeLayout lookups run from here to the last one in the same suffix order
      // as the image lookups.
      id = R.id.titleAdvanced;
      RelativeLayout titleAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (titleAdvanced == null) {
        break missingId;
      }

      id = R.id.titleBalance;
      RelativeLayout titleBalance = ViewBindings.findChildViewById(rootView, id);
      if (titleBalance == null) {
        break missingId;
      }

      id = R.id.titleBeginner;
      RelativeLayout titleBeginner = ViewBindings.findChildViewById(rootView, id);
      if (titleBeginner == null) {
        break missingId;
      }

      id = R.id.titleDigestion;
      RelativeLayout titleDigestion = ViewBindings.findChildViewById(rootView, id);
      if (titleDigestion == null) {
        break missingId;
      }

      id = R.id.titleFlexibility;
      RelativeLayout titleFlexibility = ViewBindings.findChildViewById(rootView, id);
      if (titleFlexibility == null) {
        break missingId;
      }

      id = R.id.titleImmunity;
      RelativeLayout titleImmunity = ViewBindings.findChildViewById(rootView, id);
      if (titleImmunity == null) {
        break missingId;
      }

      id = R.id.titleIntermediate;
      RelativeLayout titleIntermediate = ViewBindings.findChildViewById(rootView, id);
      if (titleIntermediate == null) {
        break missingId;
      }

      id = R.id.titleRelievingStress;
      RelativeLayout titleRelievingStress = ViewBindings.findChildViewById(rootView, id);
      if (titleRelievingStress == null) {
        break missingId;
      }

      id = R.id.titleStrength;
      RelativeLayout titleStrength = ViewBindings.findChildViewById(rootView, id);
      if (titleStrength == null) {
        break missingId;
      }

      id = R.id.titleWeightLoss;
      RelativeLayout titleWeightLoss = ViewBindings.findChildViewById(rootView, id);
      if (titleWeightLoss == null) {
        break missingId;
      }

      id = R.id.titleprakriti;
      RelativeLayout titleprakriti = ViewBindings.findChildViewById(rootView, id);
      if (titleprakriti == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means all twenty-seven child views were found.
      id = R.id.titlevikriti;
      RelativeLayout titlevikriti = ViewBindings.findChildViewById(rootView, id);
      if (titlevikriti == null) {
        break missingId;
      }

      // The cast to LinearLayout relies on the layout's root element being of that class. The
      // argument order must match the constructor's parameter order exactly, since many parameters
      // share a type and a swap would still compile.
      return new ActivityFilterBinding((LinearLayout) rootView, imageViewClose, imgAdvanced,
          imgBalance, imgBeginner, imgDigestion, imgFlexibility, imgImmunity, imgIntermediate,
          imgRelievingStress, imgStrength, imgWeightLoss, imgprakriti, imgvikriti, textViewHeading,
          textdone, titleAdvanced, titleBalance, titleBeginner, titleDigestion, titleFlexibility,
          titleImmunity, titleIntermediate, titleRelievingStress, titleStrength, titleWeightLoss,
          titleprakriti, titlevikriti);
    }
    // For example, if imageViewClose and imgAdvanced are found but imgBalance is not, id holds
    // R.id.imgBalance here. The message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
