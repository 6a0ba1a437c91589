/*
 * Wraps the inflated form_fragment_v2 layout, whose root is a CoordinatorLayout, and holds a
 * typed, final reference to each child view it looks up by id. Control runs from either inflate
 * overload into bind, which searches rootView for each id in a fixed order and passes the results
 * to the private constructor. The constructor is only reached once every lookup has returned a
 * view, so no field is ever left null. If any id is absent, bind stops at the first one and throws
 * a NullPointerException naming that resource, and no binding object is produced.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputLayout;
import com.projects.ayurythm.R;

/**
 * Implements ViewBinding so callers reach the layout root through getRoot and each child through a
 * public final field, without their own findViewById calls.
 */
public final class FormFragmentV2Binding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; typed CoordinatorLayout because bind casts the view
   * it receives to that class before storing it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field from here down is final and set once in the constructor, and is non-null
   * because bind refuses to construct the object while any lookup result is null.
   */
  @NonNull
  public final FrameLayout FrameLayout1;

  @NonNull
  public final LinearLayout LinearSocialLogin;

  @NonNull
  public final Button Redeem;

  @NonNull
  public final EditText Referral;

  @NonNull
  public final TextView btnLogin;

  /**
   * Typed as the LoginButton widget from the imported login library. The view under this id must
   * be of that class, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LoginButton buttonFacebookLogin;

  @NonNull
  public final EditText dob;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText fname;

  @NonNull
  public final TextView guest;

  /**
   * Field names are camel-case forms of the layout ids. This one comes from height_in_cm, and bind
   * shows the exact id behind each field.
   */
  @NonNull
  public final EditText heightInCm;

  @NonNull
  public final ImageView imageViewCalender;

  @NonNull
  public final ImageView imageViewFemaleTickMark;

  @NonNull
  public final ImageView imageViewMaleTickMark;

  @NonNull
  public final ImageView imageViewOtherTickMark;

  @NonNull
  public final LinearLayout linearFacebook;

  @NonNull
  public final LinearLayout linearGoogle;

  @NonNull
  public final LinearLayout linearLayoutHeightCms;

  @NonNull
  public final LinearLayout linearLayoutOther;

  @NonNull
  public final LinearLayout linearLayoutWeight;

  /**
   * Prefixes in these names do not match the declared types: this container is a LinearLayout,
   * while the two ll-named unit containers below are RelativeLayouts. Code that uses them must
   * follow the declared type.
   */
  @NonNull
  public final LinearLayout llHeightFtInchContainer;

  @NonNull
  public final RelativeLayout llHeightUnitContainer;

  @NonNull
  public final RelativeLayout llWeightUnitContainer;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText password2;

  /**
   * The four unit radio buttons and the two groups below are separate fields. Grouping and checked
   * state come from the layout and are not enforced here.
   */
  @NonNull
  public final RadioButton radioButtonCms;

  @NonNull
  public final RadioButton radioButtonFeet;

  @NonNull
  public final RadioButton radioButtonKgs;

  @NonNull
  public final RadioButton radioButtonLbs;

  @NonNull
  public final RadioGroup radioGroupHeight;

  @NonNull
  public final RadioGroup radioGroupWeight;

  @NonNull
  public final Button register;

  @NonNull
  public final RelativeLayout relativeLayoutBirthDate;

  @NonNull
  public final LinearLayout rlFemaleButton;

  @NonNull
  public final LinearLayout rlMaleButton;

  /**
   * Declared as EditText despite the spinner prefix, as is spinnerHeightIn. Their content is read
   * as typed text, while the two unit-system fields below are real Spinners.
   */
  @NonNull
  public final EditText spinnerHeightFt;

  @NonNull
  public final EditText spinnerHeightIn;

  @NonNull
  public final Spinner spinnerHeightUnitSystem;

  @NonNull
  public final Spinner spinnerWeightUnitSystem;

  /**
   * Material TextInputLayout wrappers. They are looked up by their own ids, independently of the
   * EditText fields such as email and fname.
   */
  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextInputLayout textInputLayoutName;

  @NonNull
  public final TextInputLayout textInputLayoutReferral;

  @NonNull
  public final TextView textViewFemale;

  @NonNull
  public final TextView textViewHeightFeetType;

  @NonNull
  public final TextView textViewHeightInchType;

  @NonNull
  public final TextView textViewHeightType;

  @NonNull
  public final TextView textViewLabelDOB;

  @NonNull
  public final TextView textViewLabelHeight;

  @NonNull
  public final TextView textViewLabelWeight;

  @NonNull
  public final TextView textViewMale;

  @NonNull
  public final TextView textViewOther;

  @NonNull
  public final TextView textViewPrivacyPolicy;

  @NonNull
  public final TextView textViewShowConfirmPassword;

  @NonNull
  public final TextView textViewShowPassword;

  @NonNull
  public final TextView textViewTermConditions;

  @NonNull
  public final TextView textViewWeightType;

  /**
   * This is the androidx appcompat Toolbar, not android.widget.Toolbar. A framework Toolbar under
   * this id would fail the cast during bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHeightLabel;

  @NonNull
  public final TextView tvWeightLabel;

  @NonNull
  public final EditText weight;

  /**
   * Private, so instances come only from bind. Many adjacent parameters share a type, so swapping
   * two same-typed arguments in the call at the end of bind would still compile but wire the wrong
   * views to fields.
   */
  private FormFragmentV2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout FrameLayout1, @NonNull LinearLayout LinearSocialLogin,
      @NonNull Button Redeem, @NonNull EditText Referral, @NonNull TextView btnLogin,
      @NonNull LoginButton buttonFacebookLogin, @NonNull EditText dob, @NonNull EditText email,
      @NonNull EditText fname, @NonNull TextView guest, @NonNull EditText heightInCm,
      @NonNull ImageView imageViewCalender, @NonNull ImageView imageViewFemaleTickMark,
      @NonNull ImageView imageViewMaleTickMark, @NonNull ImageView imageViewOtherTickMark,
      @NonNull LinearLayout linearFacebook, @NonNull LinearLayout linearGoogle,
      @NonNull LinearLayout linearLayoutHeightCms, @NonNull LinearLayout linearLayoutOther,
      @NonNull LinearLayout linearLayoutWeight, @NonNull LinearLayout llHeightFtInchContainer,
      @NonNull RelativeLayout llHeightUnitContainer, @NonNull RelativeLayout llWeightUnitContainer,
      @NonNull EditText mobile, @NonNull EditText password, @NonNull EditText password2,
      @NonNull RadioButton radioButtonCms, @NonNull RadioButton radioButtonFeet,
      @NonNull RadioButton radioButtonKgs, @NonNull RadioButton radioButtonLbs,
      @NonNull RadioGroup radioGroupHeight, @NonNull RadioGroup radioGroupWeight,
      @NonNull Button register, @NonNull RelativeLayout relativeLayoutBirthDate,
      @NonNull LinearLayout rlFemaleButton, @NonNull LinearLayout rlMaleButton,
      @NonNull EditText spinnerHeightFt, @NonNull EditText spinnerHeightIn,
      @NonNull Spinner spinnerHeightUnitSystem, @NonNull Spinner spinnerWeightUnitSystem,
      @NonNull TextInputLayout textInputLayoutEmail, @NonNull TextInputLayout textInputLayoutName,
      @NonNull TextInputLayout textInputLayoutReferral, @NonNull TextView textViewFemale,
      @NonNull TextView textViewHeightFeetType, @NonNull TextView textViewHeightInchType,
      @NonNull TextView textViewHeightType, @NonNull TextView textViewLabelDOB,
      @NonNull TextView textViewLabelHeight, @NonNull TextView textViewLabelWeight,
      @NonNull TextView textViewMale, @NonNull TextView textViewOther,
      @NonNull TextView textViewPrivacyPolicy, @NonNull TextView textViewShowConfirmPassword,
      @NonNull TextView textViewShowPassword, @NonNull TextView textViewTermConditions,
      @NonNull TextView textViewWeightType, @NonNull Toolbar toolbar,
      @NonNull TextView tvHeightLabel, @NonNull TextView tvWeightLabel, @NonNull EditText weight) {
    // Each assignment stores the reference it receives. The binding shares these views with the
    // layout tree rather than holding separate objects.
    this.rootView = rootView;
    this.FrameLayout1 = FrameLayout1;
    this.LinearSocialLogin = LinearSocialLogin;
    this.Redeem = Redeem;
    this.Referral = Referral;
    this.btnLogin = btnLogin;
    this.buttonFacebookLogin = buttonFacebookLogin;
    this.dob = dob;
    this.email = email;
    this.fname = fname;
    this.guest = guest;
    this.heightInCm = heightInCm;
    this.imageViewCalender = imageViewCalender;
    this.imageViewFemaleTickMark = imageViewFemaleTickMark;
    this.imageViewMaleTickMark = imageViewMaleTickMark;
    this.imageViewOtherTickMark = imageViewOtherTickMark;
    this.linearFacebook = linearFacebook;
    this.linearGoogle = linearGoogle;
    this.linearLayoutHeightCms = linearLayoutHeightCms;
    this.linearLayoutOther = linearLayoutOther;
    this.linearLayoutWeight = linearLayoutWeight;
    this.llHeightFtInchContainer = llHeightFtInchContainer;
    this.llHeightUnitContainer = llHeightUnitContainer;
    this.llWeightUnitContainer = llWeightUnitContainer;
    this.mobile = mobile;
    this.password = password;
    this.password2 = password2;
    this.radioButtonCms = radioButtonCms;
    this.radioButtonFeet = radioButtonFeet;
    this.radioButtonKgs = radioButtonKgs;
    this.radioButtonLbs = radioButtonLbs;
    this.radioGroupHeight = radioGroupHeight;
    this.radioGroupWeight = radioGroupWeight;
    this.register = register;
    this.relativeLayoutBirthDate = relativeLayoutBirthDate;
    this.rlFemaleButton = rlFemaleButton;
    this.rlMaleButton = rlMaleButton;
    this.spinnerHeightFt = spinnerHeightFt;
    this.spinnerHeightIn = spinnerHeightIn;
    this.spinnerHeightUnitSystem = spinnerHeightUnitSystem;
    this.spinnerWeightUnitSystem = spinnerWeightUnitSystem;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textInputLayoutName = textInputLayoutName;
    this.textInputLayoutReferral = textInputLayoutReferral;
    this.textViewFemale = textViewFemale;
    this.textViewHeightFeetType = textViewHeightFeetType;
    this.textViewHeightInchType = textViewHeightInchType;
    this.textViewHeightType = textViewHeightType;
    this.textViewLabelDOB = textViewLabelDOB;
    this.textViewLabelHeight = textViewLabelHeight;
    this.textViewLabelWeight = textViewLabelWeight;
    this.textViewMale = textViewMale;
    this.textViewOther = textViewOther;
    this.textViewPrivacyPolicy = textViewPrivacyPolicy;
    this.textViewShowConfirmPassword = textViewShowConfirmPassword;
    this.textViewShowPassword = textViewShowPassword;
    this.textViewTermConditions = textViewTermConditions;
    this.textViewWeightType = textViewWeightType;
    this.toolbar = toolbar;
    this.tvHeightLabel = tvHeightLabel;
    this.tvWeightLabel = tvWeightLabel;
    this.weight = weight;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when the caller asks to attach. With attach true,
    // LayoutInflater returns the parent instead of the layout root, and bind needs the root.
    // Passing parent still lets its layout params be generated for the root.
    View root = inflater.inflate(R.layout.form_fragment_v2, parent, false);
    // Attachment happens only after inflation. The view is added as the last child of parent, and
    // bind then runs on the inflated root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the inflated root, not from parent. Lookups therefore stay inside
    // this layout even when parent holds other views with the same ids.
    return bind(root);
  }

  @NonNull
  public static FormFragmentV2Binding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; id then holds the one that was not found.
    int id;
    // The labeled block is the failure path. Any break skips the return statement at its end and
    // lands on the throw after the block, so only a run in which every lookup succeeds returns
    // normally.
    missingId: {
      // The id is written before each lookup, so at a break it names the view that just failed.
      // For example, if fname is absent but the earlier views exist, id holds R.id.fname and the
      // exception names fname.
      id = R.id.FrameLayout1;
      // Lookups search under rootView. The result is cast to the declared local type at
      // assignment, so a view of another class with this id throws ClassCastException instead of
      // breaking to the throw.
      FrameLayout FrameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (FrameLayout1 == null) {
        break missingId;
      }

      id = R.id.LinearSocialLogin;
      LinearLayout LinearSocialLogin = ViewBindings.findChildViewById(rootView, id);
      if (LinearSocialLogin == null) {
        break missingId;
      }

      id = R.id.Redeem;
      Button Redeem = ViewBindings.findChildViewById(rootView, id);
      if (Redeem == null) {
        break missingId;
      }

      id = R.id.Referral;
      EditText Referral = ViewBindings.findChildViewById(rootView, id);
      if (Referral == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // A null result here leads to the same generic exception as for any other view. The message
      // gives only the id, not the expected LoginButton type.
      id = R.id.buttonFacebookLogin;
      LoginButton buttonFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonFacebookLogin == null) {
        break missingId;
      }

      id = R.id.dob;
      EditText dob = ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.fname;
      EditText fname = ViewBindings.findChildViewById(rootView, id);
      if (fname == null) {
        break missingId;
      }

      id = R.id.guest;
      TextView guest = ViewBindings.findChildViewById(rootView, id);
      if (guest == null) {
        break missingId;
      }

      // Here the resource id uses underscores while the field is heightInCm. Renaming either side
      // means changing this lookup, the field, and the constructor argument together.
      id = R.id.height_in_cm;
      EditText heightInCm = ViewBindings.findChildViewById(rootView, id);
      if (heightInCm == null) {
        break missingId;
      }

      id = R.id.imageViewCalender;
      ImageView imageViewCalender = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCalender == null) {
        break missingId;
      }

      id = R.id.imageViewFemaleTickMark;
      ImageView imageViewFemaleTickMark = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFemaleTickMark == null) {
        break missingId;
      }

      id = R.id.imageViewMaleTickMark;
      ImageView imageViewMaleTickMark = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMaleTickMark == null) {
        break missingId;
      }

      id = R.id.imageViewOtherTickMark;
      ImageView imageViewOtherTickMark = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOtherTickMark == null) {
        break missingId;
      }

      id = R.id.linearFacebook;
      LinearLayout linearFacebook = ViewBindings.findChildViewById(rootView, id);
      if (linearFacebook == null) {
        break missingId;
      }

      id = R.id.linearGoogle;
      LinearLayout linearGoogle = ViewBindings.findChildViewById(rootView, id);
      if (linearGoogle == null) {
        break missingId;
      }

      id = R.id.linearLayoutHeightCms;
      LinearLayout linearLayoutHeightCms = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutHeightCms == null) {
        break missingId;
      }

      id = R.id.linearLayoutOther;
      LinearLayout linearLayoutOther = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOther == null) {
        break missingId;
      }

      id = R.id.linearLayoutWeight;
      LinearLayout linearLayoutWeight = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutWeight == null) {
        break missingId;
      }

      // Containers are looked up like any leaf view. A container being present does not imply its
      // children are; each child has its own check.
      id = R.id.ll_height_ft_inch_container;
      LinearLayout llHeightFtInchContainer = ViewBindings.findChildViewById(rootView, id);
      if (llHeightFtInchContainer == null) {
        break missingId;
      }

      id = R.id.ll_height_unit_container;
      RelativeLayout llHeightUnitContainer = ViewBindings.findChildViewById(rootView, id);
      if (llHeightUnitContainer == null) {
        break missingId;
      }

      id = R.id.ll_weight_unit_container;
      RelativeLayout llWeightUnitContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWeightUnitContainer == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password2;
      EditText password2 = ViewBindings.findChildViewById(rootView, id);
      if (password2 == null) {
        break missingId;
      }

      id = R.id.radioButtonCms;
      RadioButton radioButtonCms = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCms == null) {
        break missingId;
      }

      id = R.id.radioButtonFeet;
      RadioButton radioButtonFeet = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFeet == null) {
        break missingId;
      }

      id = R.id.radioButtonKgs;
      RadioButton radioButtonKgs = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonKgs == null) {
        break missingId;
      }

      id = R.id.radioButtonLbs;
      RadioButton radioButtonLbs = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonLbs == null) {
        break missingId;
      }

      id = R.id.radioGroupHeight;
      RadioGroup radioGroupHeight = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupHeight == null) {
        break missingId;
      }

      id = R.id.radioGroupWeight;
      RadioGroup radioGroupWeight = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupWeight == null) {
        break missingId;
      }

      id = R.id.register;
      Button register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.relativeLayoutBirthDate;
      RelativeLayout relativeLayoutBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutBirthDate == null) {
        break missingId;
      }

      id = R.id.rl_female_button;
      LinearLayout rlFemaleButton = ViewBindings.findChildViewById(rootView, id);
      if (rlFemaleButton == null) {
        break missingId;
      }

      id = R.id.rl_male_button;
      LinearLayout rlMaleButton = ViewBindings.findChildViewById(rootView, id);
      if (rlMaleButton == null) {
        break missingId;
      }

      // The spinner-named ids are still assigned to EditText locals. If the layout widget under
      // this id is a Spinner, the cast fails with ClassCastException.
      id = R.id.spinner_height_ft;
      EditText spinnerHeightFt = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHeightFt == null) {
        break missingId;
      }

      id = R.id.spinner_height_in;
      EditText spinnerHeightIn = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHeightIn == null) {
        break missingId;
      }

      // Unlike the two height entries above, this id and the next are bound as Spinner. Mixing
      // them up in the layout fails the cast.
      id = R.id.spinner_height_unit_system;
      Spinner spinnerHeightUnitSystem = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHeightUnitSystem == null) {
        break missingId;
      }

      id = R.id.spinner_weight_unit_system;
      Spinner spinnerWeightUnitSystem = ViewBindings.findChildViewById(rootView, id);
      if (spinnerWeightUnitSystem == null) {
        break missingId;
      }

      id = R.id.textInputLayoutEmail;
      TextInputLayout textInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.textInputLayoutName;
      TextInputLayout textInputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutName == null) {
        break missingId;
      }

      id = R.id.textInputLayoutReferral;
      TextInputLayout textInputLayoutReferral = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutReferral == null) {
        break missingId;
      }

      id = R.id.textViewFemale;
      TextView textViewFemale = ViewBindings.findChildViewById(rootView, id);
      if (textViewFemale == null) {
        break missingId;
      }

      id = R.id.textViewHeightFeetType;
      TextView textViewHeightFeetType = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeightFeetType == null) {
        break missingId;
      }

      id = R.id.textViewHeightInchType;
      TextView textViewHeightInchType = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeightInchType == null) {
        break missingId;
      }

      id = R.id.textViewHeightType;
      TextView textViewHeightType = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeightType == null) {
        break missingId;
      }

      id = R.id.textViewLabelDOB;
      TextView textViewLabelDOB = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelDOB == null) {
        break missingId;
      }

      id = R.id.textViewLabelHeight;
      TextView textViewLabelHeight = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelHeight == null) {
        break missingId;
      }

      id = R.id.textViewLabelWeight;
      TextView textViewLabelWeight = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelWeight == null) {
        break missingId;
      }

      id = R.id.textViewMale;
      TextView textViewMale = ViewBindings.findChildViewById(rootView, id);
      if (textViewMale == null) {
        break missingId;
      }

      id = R.id.textViewOther;
      TextView textViewOther = ViewBindings.findChildViewById(rootView, id);
      if (textViewOther == null) {
        break missingId;
      }

      id = R.id.textViewPrivacyPolicy;
      TextView textViewPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.textViewShowConfirmPassword;
      TextView textViewShowConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewShowConfirmPassword == null) {
        break missingId;
      }

      id = R.id.textViewShowPassword;
      TextView textViewShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewShowPassword == null) {
        break missingId;
      }

      id = R.id.textViewTermConditions;
      TextView textViewTermConditions = ViewBindings.findChildViewById(rootView, id);
      if (textViewTermConditions == null) {
        break missingId;
      }

      id = R.id.textViewWeightType;
      TextView textViewWeightType = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeightType == null) {
        break missingId;
      }

      // Resolved through R.id.toolbar in this layout's tree. Another toolbar elsewhere in the
      // activity is not reached, because the search starts from rootView.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_height_label;
      TextView tvHeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightLabel == null) {
        break missingId;
      }

      id = R.id.tv_weight_label;
      TextView tvWeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightLabel == null) {
        break missingId;
      }

      // Reaching this check means all earlier lookups succeeded. If only weight is absent, the
      // exception names weight, since no later id can overwrite the id variable.
      id = R.id.weight;
      EditText weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      // The cast of rootView to CoordinatorLayout happens only after all child lookups pass. A
      // layout with another root class throws ClassCastException here, even though every child was
      // found.
      return new FormFragmentV2Binding((CoordinatorLayout) rootView, FrameLayout1,
          LinearSocialLogin, Redeem, Referral, btnLogin, buttonFacebookLogin, dob, email, fname,
          guest, heightInCm, imageViewCalender, imageViewFemaleTickMark, imageViewMaleTickMark,
          imageViewOtherTickMark, linearFacebook, linearGoogle, linearLayoutHeightCms,
          linearLayoutOther, linearLayoutWeight, llHeightFtInchContainer, llHeightUnitContainer,
          llWeightUnitContainer, mobile, password, password2, radioButtonCms, radioButtonFeet,
          radioButtonKgs, radioButtonLbs, radioGroupHeight, radioGroupWeight, register,
          relativeLayoutBirthDate, rlFemaleButton, rlMaleButton, spinnerHeightFt, spinnerHeightIn,
          spinnerHeightUnitSystem, spinnerWeightUnitSystem, textInputLayoutEmail,
          textInputLayoutName, textInputLayoutReferral, textViewFemale, textViewHeightFeetType,
          textViewHeightInchType, textViewHeightType, textViewLabelDOB, textViewLabelHeight,
          textViewLabelWeight, textViewMale, textViewOther, textViewPrivacyPolicy,
          textViewShowConfirmPassword, textViewShowPassword, textViewTermConditions,
          textViewWeightType, toolbar, tvHeightLabel, tvWeightLabel, weight);
    }
    // Reached only through a break, so id holds a real R.id value from this class. getResourceName
    // turns it into a full package:type/name string, such as the entry for fname in the example
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name rather than a bare null. Callers
    // of inflate or bind see which view the layout lacks, and no partial binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
