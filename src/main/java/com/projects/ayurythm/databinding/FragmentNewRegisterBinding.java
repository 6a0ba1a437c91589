/*
 * Wraps the inflated fragment_new_register layout so callers reach its fourteen child views
 * through typed final fields instead of repeated findViewById calls. Either inflate overload turns
 * the layout resource into a view tree and hands its root to bind. bind looks up each child in a
 * fixed order and builds the instance only when all are present; otherwise it throws, naming the
 * first id it could not find. Callers may also call bind directly on a tree inflated elsewhere, as
 * long as its root is a RelativeLayout.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.hbb20.CountryCodePicker;
import com.projects.ayurythm.R;

/**
 * Instances exist only through bind because the constructor is private, so every field is non-null
 * once an object is returned.
 */
public final class FragmentNewRegisterBinding implements ViewBinding {
  /**
   * The same object bind received, cast to RelativeLayout; getRoot returns it with that narrower
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout FrameLayout1;

  @NonNull
  public final LinearLayout LinearSocialLogin;

  /**
   * The LoginButton is only found here; bind registers no callback or permissions on it.
   */
  @NonNull
  public final LoginButton buttonFacebookLogin;

  /**
   * Like every field here, the picker is found by id and left unconfigured.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final TextView guest;

  @NonNull
  public final LinearLayout linearFacebook;

  @NonNull
  public final LinearLayout linearGoogle;

  /**
   * Its id in the layout is linear_phone; the field name drops the underscore and capitalizes the
   * next letter, as the lookup in bind shows.
   */
  @NonNull
  public final LinearLayout linearPhone;

  @NonNull
  public final Button login;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView signup;

  @NonNull
  public final TextView textViewPrivacyPolicy;

  @NonNull
  public final TextView textViewTermConditions;

  @NonNull
  public final EditText userName;

  /**
   * Only stores the references; the null checks that justify the annotations happen in bind before
   * this is called.
   */
  private FragmentNewRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout FrameLayout1, @NonNull LinearLayout LinearSocialLogin,
      @NonNull LoginButton buttonFacebookLogin, @NonNull CountryCodePicker ccp,
      @NonNull TextView guest, @NonNull LinearLayout linearFacebook,
      @NonNull LinearLayout linearGoogle, @NonNull LinearLayout linearPhone, @NonNull Button login,
      @NonNull ProgressBar progressBar, @NonNull TextView signup,
      @NonNull TextView textViewPrivacyPolicy, @NonNull TextView textViewTermConditions,
      @NonNull EditText userName) {
    this.rootView = rootView;
    this.FrameLayout1 = FrameLayout1;
    this.LinearSocialLogin = LinearSocialLogin;
    this.buttonFacebookLogin = buttonFacebookLogin;
    this.ccp = ccp;
    this.guest = guest;
    this.linearFacebook = linearFacebook;
    this.linearGoogle = linearGoogle;
    this.linearPhone = linearPhone;
    this.login = login;
    this.progressBar = progressBar;
    this.signup = signup;
    this.textViewPrivacyPolicy = textViewPrivacyPolicy;
    this.textViewTermConditions = textViewTermConditions;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is inflated without a container's layout params and stays
   * detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static FragmentNewRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_new_register, parent, false);
    // Attaching happens by hand, and when attachToParent is true parent must be non-null because
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child still throws even though the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * Requires a tree whose root is a RelativeLayout and that contains all fourteen ids below; a
   * wrong root type fails at the cast before return.
   */
  @NonNull
  public static FragmentNewRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw, with id still holding the failed
    // id. For example, if only userName is absent, thirteen lookups succeed and the message names
    // userName; if several are absent, only the first in this order is reported.
    missingId: {
      id = R.id.FrameLayout1;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id; a view with the id but another type fails the assignment with
      // ClassCastException.
      FrameLayout FrameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (FrameLayout1 == null) {
        break missingId;
      }

      id = R.id.LinearSocialLogin;
      LinearLayout LinearSocialLogin = ViewBindings.findChildViewById(rootView, id);
      if (LinearSocialLogin == null) {
        break missingId;
      }

      id = R.id.buttonFacebookLogin;
      LoginButton buttonFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonFacebookLogin == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.guest;
      TextView guest = ViewBindings.findChildViewById(rootView, id);
      if (guest == null) {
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

      id = R.id.linear_phone;
      LinearLayout linearPhone = ViewBindings.findChildViewById(rootView, id);
      if (linearPhone == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.signup;
      TextView signup = ViewBindings.findChildViewById(rootView, id);
      if (signup == null) {
        break missingId;
      }

      id = R.id.textViewPrivacyPolicy;
      TextView textViewPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.textViewTermConditions;
      TextView textViewTermConditions = ViewBindings.findChildViewById(rootView, id);
      if (textViewTermConditions == null) {
        break missingId;
      }

      id = R.id.userName;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded, so the cast is the one step left that
      // can fail.
      return new FragmentNewRegisterBinding((RelativeLayout) rootView, FrameLayout1,
          LinearSocialLogin, buttonFacebookLogin, ccp, guest, linearFacebook, linearGoogle,
          linearPhone, login, progressBar, signup, textViewPrivacyPolicy, textViewTermConditions,
          userName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // an id unknown to these resources would make it throw NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception means a layout missing a required view fails at bind time rather
    // than later, at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
