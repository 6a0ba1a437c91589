/*
 * Binds the views of the register_fragment_v2 layout to typed, final fields so callers reach each
 * widget without their own id lookups. Callers either use one of the two inflate methods, which
 * inflate the layout and hand the new root to bind, or call bind directly on a view tree they
 * already hold. bind looks up every id in a fixed order and builds the object only when all of
 * them are found. The first id that is absent aborts the whole bind with a NullPointerException
 * that names that id. Once built, the object holds nothing but these references and does no
 * further work.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.projects.ayurythm.R;

/**
 * Implements ViewBinding so that getRoot hands back the layout's CoordinatorLayout root. The
 * constructor is private, so instances come only from bind, and every field below is therefore
 * non-null once a binding exists.
 */
public final class RegisterFragmentV2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the narrower CoordinatorLayout type. bind casts
   * the passed view to this type, so a layout whose root is another class fails there with a
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Field names keep the spelling of their ids. An id written in upper camel case, such as this
   * one, gives a capitalised field name, while an id with underscores, such as height_in_cm,
   * becomes camel case, like heightInCm.
   */
  @NonNull
  public final FrameLayout FrameLayout1;

  @NonNull
  public final LinearLayout LinearSocialLogin;

  @NonNull
  public final Button Redeem;

  @NonNull
  public final EditText Referral;

  /**
   * Typed as LoginButton from the imported login library. If the layout declares this id on a
   * different view class, the assignment in bind fails with a ClassCastException.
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

  @NonNull
  public final EditText heightInCm;

  /**
   * The ImageView fields get no images, listeners or visibility from this class; whoever holds the
   * binding sets all of that.
   */
  @NonNull
  public final ImageView imageViewCalender;

  @NonNull
  public final ImageView imageViewClose;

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
  public final LinearLayout linearLayoutPassword;

  @NonNull
  public final LinearLayout linearLayoutWeight;

  @NonNull
  public final LinearLayout llHeightFtInchContainer;

  @NonNull
  public final TextView login;

  @NonNull
  public final EditText mobile;

  /**
   * Declared as a plain EditText. Any masking or input type comes from the layout, because this
   * class sets no attributes on it.
   */
  @NonNull
  public final EditText password;

  @NonNull
  public final EditText password2;

  @NonNull
  public final RadioButton radioButtonCms;

  @NonNull
  public final RadioButton radioButtonFeet;

  @NonNull
  public final RadioButton radioButtonKgs;

  @NonNull
  public final RadioButton radioButtonLbs;

  /**
   * Both the groups and their individual unit buttons are exposed. Callers can watch a group's
   * checked id or read each button directly. This class sets no checked state itself.
   */
  @NonNull
  public final RadioGroup radioGroupHeight;

  @NonNull
  public final RadioGroup radioGroupWeight;

  @NonNull
  public final Button register;

  @NonNull
  public final LinearLayout rlFemaleButton;

  @NonNull
  public final LinearLayout rlMaleButton;

  @NonNull
  public final RelativeLayout selectDateOfBirthLayout;

  /**
   * Typed as CountryCodePicker from the imported com.hbb20 library rather than as a platform
   * spinner class, so callers use that library's API on it.
   */
  @NonNull
  public final CountryCodePicker spinnerCountryCode;

  /**
   * Declared as an EditText, so its value is read as text; spinnerHeightIn below is the same.
   */
  @NonNull
  public final EditText spinnerHeightFt;

  @NonNull
  public final EditText spinnerHeightIn;

  /**
   * These TextInputLayout wrappers are bound separately from the EditText fields. Hints or errors
   * set through a wrapper and text read from an EditText therefore go through two different
   * references.
   */
  @NonNull
  public final TextInputLayout textInputLayoutConfirmPassword;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextInputLayout textInputLayoutMobileNumber;

  @NonNull
  public final TextInputLayout textInputLayoutName;

  @NonNull
  public final TextInputLayout textInputLayoutPassword;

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
   * Uses the androidx.appcompat Toolbar named in the imports, not the platform
   * android.widget.Toolbar. A layout that declared the platform class under this id would fail the
   * cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtWelcomeBack;

  @NonNull
  public final EditText weight;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null. The
   * parameter order must match the argument list in bind exactly. Many parameters share a type,
   * such as the long run of TextView arguments, so a swapped pair would still compile and would
   * bind the wrong widget to a field.
   */
  private RegisterFragmentV2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout FrameLayout1, @NonNull LinearLayout LinearSocialLogin,
      @NonNull Button Redeem, @NonNull EditText Referral, @NonNull LoginButton buttonFacebookLogin,
      @NonNull EditText dob, @NonNull EditText email, @NonNull EditText fname,
      @NonNull TextView guest, @NonNull EditText heightInCm, @NonNull ImageView imageViewCalender,
      @NonNull ImageView imageViewClose, @NonNull ImageView imageViewFemaleTickMark,
      @NonNull ImageView imageViewMaleTickMark, @NonNull ImageView imageViewOtherTickMark,
      @NonNull LinearLayout linearFacebook, @NonNull LinearLayout linearGoogle,
      @NonNull LinearLayout linearLayoutHeightCms, @NonNull LinearLayout linearLayoutOther,
      @NonNull LinearLayout linearLayoutPassword, @NonNull LinearLayout linearLayoutWeight,
      @NonNull LinearLayout llHeightFtInchContainer, @NonNull TextView login,
      @NonNull EditText mobile, @NonNull EditText password, @NonNull EditText password2,
      @NonNull RadioButton radioButtonCms, @NonNull RadioButton radioButtonFeet,
      @NonNull RadioButton radioButtonKgs, @NonNull RadioButton radioButtonLbs,
      @NonNull RadioGroup radioGroupHeight, @NonNull RadioGroup radioGroupWeight,
      @NonNull Button register, @NonNull LinearLayout rlFemaleButton,
      @NonNull LinearLayout rlMaleButton, @NonNull RelativeLayout selectDateOfBirthLayout,
      @NonNull CountryCodePicker spinnerCountryCode, @NonNull EditText spinnerHeightFt,
      @NonNull EditText spinnerHeightIn,
      @NonNull TextInputLayout textInputLayoutConfirmPassword,
      @NonNull TextInputLayout textInputLayoutEmail,
      @NonNull TextInputLayout textInputLayoutMobileNumber,
      @NonNull TextInputLayout textInputLayoutName,
      @NonNull TextInputLayout textInputLayoutPassword,
      @NonNull TextInputLayout textInputLayoutReferral, @NonNull TextView textViewFemale,
      @NonNull TextView textViewHeightFeetType, @NonNull TextView textViewHeightInchType,
      @NonNull TextView textViewHeightType, @NonNull TextView textViewLabelDOB,
      @NonNull TextView textViewLabelHeight, @NonNull TextView textViewLabelWeight,
      @NonNull TextView textViewMale, @NonNull TextView textViewOther,
      @NonNull TextView textViewPrivacyPolicy, @NonNull TextView textViewShowConfirmPassword,
      @NonNull TextView textViewShowPassword, @NonNull TextView textViewTermConditions,
      @NonNull TextView textViewWeightType, @NonNull Toolbar toolbar,
      @NonNull TextView txtWelcomeBack, @NonNull EditText weight) {
    // Plain reference assignments. No view is copied or wrapped, so a change made through any
    // field acts on the live widget in the hierarchy.
    this.rootView = rootView;
    this.FrameLayout1 = FrameLayout1;
    this.LinearSocialLogin = LinearSocialLogin;
    this.Redeem = Redeem;
    this.Referral = Referral;
    this.buttonFacebookLogin = buttonFacebookLogin;
    this.dob = dob;
    this.email = email;
    this.fname = fname;
    this.guest = guest;
    this.heightInCm = heightInCm;
    this.imageViewCalender = imageViewCalender;
    this.imageViewClose = imageViewClose;
    this.imageViewFemaleTickMark = imageViewFemaleTickMark;
    this.imageViewMaleTickMark = imageViewMaleTickMark;
    this.imageViewOtherTickMark = imageViewOtherTickMark;
    this.linearFacebook = linearFacebook;
    this.linearGoogle = linearGoogle;
    this.linearLayoutHeightCms = linearLayoutHeightCms;
    this.linearLayoutOther = linearLayoutOther;
    this.linearLayoutPassword = linearLayoutPassword;
    this.linearLayoutWeight = linearLayoutWeight;
    this.llHeightFtInchContainer = llHeightFtInchContainer;
    this.login = login;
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
    this.rlFemaleButton = rlFemaleButton;
    this.rlMaleButton = rlMaleButton;
    this.selectDateOfBirthLayout = selectDateOfBirthLayout;
    this.spinnerCountryCode = spinnerCountryCode;
    this.spinnerHeightFt = spinnerHeightFt;
    this.spinnerHeightIn = spinnerHeightIn;
    this.textInputLayoutConfirmPassword = textInputLayoutConfirmPassword;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textInputLayoutMobileNumber = textInputLayoutMobileNumber;
    this.textInputLayoutName = textInputLayoutName;
    this.textInputLayoutPassword = textInputLayoutPassword;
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
    this.txtWelcomeBack = txtWelcomeBack;
    this.weight = weight;
  }

  /**
   * Returns the view that was passed to bind, typed as CoordinatorLayout. Because the field is
   * final, this is the same object for the binding's whole life.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching. With a null parent, the
   * layout_ attributes on the root element are not turned into layout params. The caller must add
   * the returned root to a hierarchy itself.
   */
  @NonNull
  public static RegisterFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, adds it to parent if asked, then binds it. parent may be null only when
   * attachToParent is false; with true and a null parent, the addView call throws a
   * NullPointerException.
   */
  @NonNull
  public static RegisterFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching. The inflater then uses parent only to build
    // matching layout params, and it returns the inflated root instead of parent, which is the
    // view bind needs. The attach itself is done by hand below.
    View root = inflater.inflate(R.layout.register_fragment_v2, parent, false);
    // Attaching happens before binding. If bind then throws for a missing view, the inflated tree
    // stays added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing or wrongly typed view surfaces here as an exception from bind, never as a partly
    // filled binding.
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout. rootView must be a CoordinatorLayout and
   * must contain every id looked up below; otherwise an exception is thrown and no binding is
   * returned.
   */
  @NonNull
  public static RegisterFragmentV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump to the error path after the block with a
    // single break. Normal completion never reaches that path because the block ends in a return.
    // The label has the same spelling as the String declared later, which Java allows because
    // labels and variables live in separate namespaces.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. When several ids are absent,
      // only the earliest one is reported: if both Redeem and weight were missing, the message
      // would name Redeem.
      id = R.id.FrameLayout1;
      // The generic result type is inferred from this declaration. If the id belongs to a view of
      // another class, the implicit cast fails with a ClassCastException at this assignment
      // instead of taking the missing-view path.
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

      // The resource id uses underscores while the local and the field use camel case. The name
      // printed on failure comes from the resource, so it shows the underscore form, ending in
      // id/height_in_cm.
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

      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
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

      id = R.id.linearLayoutPassword;
      LinearLayout linearLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPassword == null) {
        break missingId;
      }

      id = R.id.linearLayoutWeight;
      LinearLayout linearLayoutWeight = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutWeight == null) {
        break missingId;
      }

      id = R.id.ll_height_ft_inch_container;
      LinearLayout llHeightFtInchContainer = ViewBindings.findChildViewById(rootView, id);
      if (llHeightFtInchContainer == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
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

      // The four unit buttons are bound as separate fields, and their groups are bound after them.
      // Which group holds which button is decided by the layout, not here.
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

      // The declared types here, such as LinearLayout for this id and RelativeLayout two lookups
      // later, must match the layout's elements, or the assignment throws a ClassCastException.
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

      id = R.id.select_date_of_birth_layout;
      RelativeLayout selectDateOfBirthLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectDateOfBirthLayout == null) {
        break missingId;
      }

      // Views from third-party widget classes are looked up the same way as platform ones; only
      // the declared type differs.
      id = R.id.spinner_country_code;
      CountryCodePicker spinnerCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountryCode == null) {
        break missingId;
      }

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

      id = R.id.textInputLayoutConfirmPassword;
      TextInputLayout textInputLayoutConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutConfirmPassword == null) {
        break missingId;
      }

      id = R.id.textInputLayoutEmail;
      TextInputLayout textInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.textInputLayoutMobileNumber;
      TextInputLayout textInputLayoutMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutMobileNumber == null) {
        break missingId;
      }

      id = R.id.textInputLayoutName;
      TextInputLayout textInputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutName == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPassword;
      TextInputLayout textInputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPassword == null) {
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

      // Resolved as the appcompat Toolbar class imported above. A view under this id that does not
      // extend it fails the assignment with a ClassCastException.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtWelcomeBack;
      TextView txtWelcomeBack = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcomeBack == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every view above was found and had the
      // expected type.
      id = R.id.weight;
      EditText weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      // The root cast runs only after all child lookups pass, so a wrong root class shows up as a
      // ClassCastException, never as a missing view. The argument order mirrors the constructor's
      // parameter list.
      return new RegisterFragmentV2Binding((CoordinatorLayout) rootView, FrameLayout1,
          LinearSocialLogin, Redeem, Referral, buttonFacebookLogin, dob, email, fname, guest,
          heightInCm, imageViewCalender, imageViewClose, imageViewFemaleTickMark,
          imageViewMaleTickMark, imageViewOtherTickMark, linearFacebook, linearGoogle,
          linearLayoutHeightCms, linearLayoutOther, linearLayoutPassword, linearLayoutWeight,
          llHeightFtInchContainer, login, mobile, password, password2, radioButtonCms,
          radioButtonFeet, radioButtonKgs, radioButtonLbs, radioGroupHeight, radioGroupWeight,
          register, rlFemaleButton, rlMaleButton, selectDateOfBirthLayout, spinnerCountryCode,
          spinnerHeightFt, spinnerHeightIn, textInputLayoutConfirmPassword, textInputLayoutEmail,
          textInputLayoutMobileNumber, textInputLayoutName, textInputLayoutPassword,
          textInputLayoutReferral, textViewFemale, textViewHeightFeetType, textViewHeightInchType,
          textViewHeightType, textViewLabelDOB, textViewLabelHeight, textViewLabelWeight,
          textViewMale, textViewOther, textViewPrivacyPolicy, textViewShowConfirmPassword,
          textViewShowPassword, textViewTermConditions, textViewWeightType, toolbar,
          txtWelcomeBack, weight);
    }
    // Reached only through a break. id still holds the value from the lookup that failed, and
    // getResourceName turns it into the full package:type/entry form; if only the last lookup
    // failed, for example, the name ends in id/weight.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with empty fields. The
    // message is the fixed prefix joined to the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
