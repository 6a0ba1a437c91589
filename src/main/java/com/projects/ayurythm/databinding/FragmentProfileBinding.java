/*
 * Wraps the fragment_profile layout in an object whose public final fields give typed access to
 * each view that bind requires. Both inflate overloads create the view tree and hand it to bind,
 * which is the only caller of the private constructor. bind looks up every field by its resource
 * id, in alphabetical order of field name. It either returns a binding with every field set or
 * throws a NullPointerException naming the first id it could not find, so a returned binding never
 * holds a null field. The root view is cast to LinearLayout only after all child lookups have
 * succeeded.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.projects.ayurythm.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * bind casts whatever view it receives to LinearLayout, so the layout's root element must be
   * one. Otherwise a ClassCastException follows, and only once every child id has been found.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field is final and points to a view inside rootView's tree as it was at bind time.
   * If a view is later swapped out of the hierarchy, the field keeps referring to the old
   * instance.
   */
  @NonNull
  public final EditText dob;

  @NonNull
  public final EditText email;

  /**
   * Declared as Button, so the view under R.id.emailVerify must be a Button or a subclass, or bind
   * fails at that lookup with a ClassCastException.
   */
  @NonNull
  public final Button emailVerify;

  /**
   * Looked up under the snake_case id R.id.et_change_password, not an id spelled like the field.
   * Renaming either the field or the id needs the lookup in bind changed to match.
   */
  @NonNull
  public final EditText etChangePassword;

  @NonNull
  public final EditText etPasswordConfirmPassword;

  @NonNull
  public final EditText fname;

  /**
   * Found under R.id.height_in_cm; the field name and the id differ in form, as with several other
   * fields below.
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
  public final LinearLayout linearLayoutHeightCms;

  @NonNull
  public final LinearLayout linearLayoutOther;

  @NonNull
  public final LinearLayout linearLayoutWeight;

  /**
   * Found under R.id.ll_height_ft_inch_container. It is bound separately from the two EditText
   * height fields, whatever nesting the layout gives them.
   */
  @NonNull
  public final LinearLayout llHeightFtInchContainer;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final RadioButton radioButtonCms;

  @NonNull
  public final RadioButton radioButtonFeet;

  @NonNull
  public final RadioButton radioButtonKgs;

  @NonNull
  public final RadioButton radioButtonLbs;

  /**
   * The two RadioGroup fields are bound independently of the four RadioButton fields. Which button
   * sits in which group is decided by the layout, not by anything here.
   */
  @NonNull
  public final RadioGroup radioGroupHeight;

  @NonNull
  public final RadioGroup radioGroupWeight;

  @NonNull
  public final Button register;

  /**
   * Declared as LinearLayout and found under R.id.rl_female_button. The layout element with that
   * id must be a LinearLayout or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlFemaleButton;

  @NonNull
  public final LinearLayout rlMaleButton;

  /**
   * Declared as RelativeLayout and found under R.id.select_date_of_birth_layout; a different
   * container class at that id makes bind fail with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout selectDateOfBirthLayout;

  /**
   * A CountryCodePicker from the com.hbb20 library, found under R.id.spinner_country_code. It goes
   * through the same generic lookup as platform views, so the element at that id must be this
   * class or a subclass.
   */
  @NonNull
  public final CountryCodePicker spinnerCountryCode;

  /**
   * Declared as EditText although found under R.id.spinner_height_ft. Its value is read and
   * written as editable text through the EditText API, for example getText().
   */
  @NonNull
  public final EditText spinnerHeightFt;

  @NonNull
  public final EditText spinnerHeightIn;

  /**
   * Material TextInputLayout wrappers, held as fields apart from the EditText fields. Calls such
   * as setError or setHint on these act on the wrapper itself.
   */
  @NonNull
  public final TextInputLayout textInputLayoutChangePassword;

  @NonNull
  public final TextInputLayout textInputLayoutConfirmPassword;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextInputLayout textInputLayoutMobileNumber;

  @NonNull
  public final TextInputLayout textInputLayoutName;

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
  public final TextView textViewShowConfirmPassword;

  @NonNull
  public final TextView textViewShowPassword;

  @NonNull
  public final TextView textViewWeightType;

  @NonNull
  public final EditText weight;

  /**
   * Private, so instances come only from bind, which passes every view already null-checked; the
   * constructor stores them without further checks. Many parameters share a type (EditText,
   * TextView, LinearLayout), so swapping two arguments in the call inside bind would still compile
   * and quietly mis-wire fields. Keep that call in the same order as this parameter list.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull EditText dob,
      @NonNull EditText email, @NonNull Button emailVerify, @NonNull EditText etChangePassword,
      @NonNull EditText etPasswordConfirmPassword, @NonNull EditText fname,
      @NonNull EditText heightInCm, @NonNull ImageView imageViewCalender,
      @NonNull ImageView imageViewFemaleTickMark, @NonNull ImageView imageViewMaleTickMark,
      @NonNull ImageView imageViewOtherTickMark, @NonNull LinearLayout linearLayoutHeightCms,
      @NonNull LinearLayout linearLayoutOther, @NonNull LinearLayout linearLayoutWeight,
      @NonNull LinearLayout llHeightFtInchContainer, @NonNull EditText mobile,
      @NonNull RadioButton radioButtonCms, @NonNull RadioButton radioButtonFeet,
      @NonNull RadioButton radioButtonKgs, @NonNull RadioButton radioButtonLbs,
      @NonNull RadioGroup radioGroupHeight, @NonNull RadioGroup radioGroupWeight,
      @NonNull Button register, @NonNull LinearLayout rlFemaleButton,
      @NonNull LinearLayout rlMaleButton, @NonNull RelativeLayout selectDateOfBirthLayout,
      @NonNull CountryCodePicker spinnerCountryCode, @NonNull EditText spinnerHeightFt,
      @NonNull EditText spinnerHeightIn, @NonNull TextInputLayout textInputLayoutChangePassword,
      @NonNull TextInputLayout textInputLayoutConfirmPassword,
      @NonNull TextInputLayout textInputLayoutEmail,
      @NonNull TextInputLayout textInputLayoutMobileNumber,
      @NonNull TextInputLayout textInputLayoutName, @NonNull TextView textViewFemale,
      @NonNull TextView textViewHeightFeetType, @NonNull TextView textViewHeightInchType,
      @NonNull TextView textViewHeightType, @NonNull TextView textViewLabelDOB,
      @NonNull TextView textViewLabelHeight, @NonNull TextView textViewLabelWeight,
      @NonNull TextView textViewMale, @NonNull TextView textViewOther,
      @NonNull TextView textViewShowConfirmPassword, @NonNull TextView textViewShowPassword,
      @NonNull TextView textViewWeightType, @NonNull EditText weight) {
    this.rootView = rootView;
    this.dob = dob;
    this.email = email;
    this.emailVerify = emailVerify;
    this.etChangePassword = etChangePassword;
    this.etPasswordConfirmPassword = etPasswordConfirmPassword;
    this.fname = fname;
    this.heightInCm = heightInCm;
    this.imageViewCalender = imageViewCalender;
    this.imageViewFemaleTickMark = imageViewFemaleTickMark;
    this.imageViewMaleTickMark = imageViewMaleTickMark;
    this.imageViewOtherTickMark = imageViewOtherTickMark;
    this.linearLayoutHeightCms = linearLayoutHeightCms;
    this.linearLayoutOther = linearLayoutOther;
    this.linearLayoutWeight = linearLayoutWeight;
    this.llHeightFtInchContainer = llHeightFtInchContainer;
    this.mobile = mobile;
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
    this.textInputLayoutChangePassword = textInputLayoutChangePassword;
    this.textInputLayoutConfirmPassword = textInputLayoutConfirmPassword;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textInputLayoutMobileNumber = textInputLayoutMobileNumber;
    this.textInputLayoutName = textInputLayoutName;
    this.textViewFemale = textViewFemale;
    this.textViewHeightFeetType = textViewHeightFeetType;
    this.textViewHeightInchType = textViewHeightInchType;
    this.textViewHeightType = textViewHeightType;
    this.textViewLabelDOB = textViewLabelDOB;
    this.textViewLabelHeight = textViewLabelHeight;
    this.textViewLabelWeight = textViewLabelWeight;
    this.textViewMale = textViewMale;
    this.textViewOther = textViewOther;
    this.textViewShowConfirmPassword = textViewShowConfirmPassword;
    this.textViewShowPassword = textViewShowPassword;
    this.textViewWeightType = textViewWeightType;
    this.weight = weight;
  }

  /**
   * Returns the narrowed LinearLayout type instead of View, so callers can use LinearLayout
   * methods on the root without a cast. The value is the same object bind cast and stored.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent leaves the root's layout_* attributes with no parent to resolve against,
   * so LayoutInflater drops them. The three-argument overload keeps them when a container is
   * known.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Mirrors LayoutInflater.inflate(resource, root, attachToRoot) but performs the attach step
   * itself. Either way the returned binding wraps the layout's own root, never the parent.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is wanted. With true, inflate would return
    // parent instead of the new root, and bind would then search from and cast the parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    // The one-argument overload avoids this by passing false with its null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so by the time a missing view throws, the new tree may already
    // be a child of parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose ids match this layout, not only one produced by inflate. Each
   * lookup uses ViewBindings.findChildViewById and assigns to a typed local. A view with the right
   * id but the wrong class therefore throws ClassCastException on that line, not the missing-view
   * NullPointerException at the end.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name, not layout order, and stop at the first
      // null. For example, if both email and weight were absent, the message names only email;
      // adding email back would then expose weight on the next run.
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

      id = R.id.emailVerify;
      Button emailVerify = ViewBindings.findChildViewById(rootView, id);
      if (emailVerify == null) {
        break missingId;
      }

      id = R.id.et_change_password;
      EditText etChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (etChangePassword == null) {
        break missingId;
      }

      id = R.id.et_password_confirm_password;
      EditText etPasswordConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordConfirmPassword == null) {
        break missingId;
      }

      id = R.id.fname;
      EditText fname = ViewBindings.findChildViewById(rootView, id);
      if (fname == null) {
        break missingId;
      }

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

      id = R.id.ll_height_ft_inch_container;
      LinearLayout llHeightFtInchContainer = ViewBindings.findChildViewById(rootView, id);
      if (llHeightFtInchContainer == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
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

      // The lookup's type argument comes from the local's declared type, CountryCodePicker.
      // Changing that local's type without changing the layout element shifts the failure to a
      // ClassCastException here.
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

      id = R.id.textInputLayoutChangePassword;
      TextInputLayout textInputLayoutChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutChangePassword == null) {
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

      id = R.id.textViewWeightType;
      TextView textViewWeightType = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeightType == null) {
        break missingId;
      }

      // Last lookup in the alphabetical sequence. Passing this check means all view fields were
      // found, so control reaches the return below.
      id = R.id.weight;
      EditText weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded. The cast of rootView happens here, after the
      // children, so a root of the wrong type appears as a ClassCastException only when all ids
      // exist. The arguments follow the constructor's parameter order exactly.
      return new FragmentProfileBinding((LinearLayout) rootView, dob, email, emailVerify,
          etChangePassword, etPasswordConfirmPassword, fname, heightInCm, imageViewCalender,
          imageViewFemaleTickMark, imageViewMaleTickMark, imageViewOtherTickMark,
          linearLayoutHeightCms, linearLayoutOther, linearLayoutWeight, llHeightFtInchContainer,
          mobile, radioButtonCms, radioButtonFeet, radioButtonKgs, radioButtonLbs, radioGroupHeight,
          radioGroupWeight, register, rlFemaleButton, rlMaleButton, selectDateOfBirthLayout,
          spinnerCountryCode, spinnerHeightFt, spinnerHeightIn, textInputLayoutChangePassword,
          textInputLayoutConfirmPassword, textInputLayoutEmail, textInputLayoutMobileNumber,
          textInputLayoutName, textViewFemale, textViewHeightFeetType, textViewHeightInchType,
          textViewHeightType, textViewLabelDOB, textViewLabelHeight, textViewLabelWeight,
          textViewMale, textViewOther, textViewShowConfirmPassword, textViewShowPassword,
          textViewWeightType, weight);
    }
    // id still holds the value assigned just before the failing lookup. getResourceName turns it
    // into Android's package:type/entry form, so the message ends in id/weight when only the final
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of bind and inflate are not forced to catch
    // it. A layout lacking any required id fails on every call, at the first missing id in
    // alphabetical order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
