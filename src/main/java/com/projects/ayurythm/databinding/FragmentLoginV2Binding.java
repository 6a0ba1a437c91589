/*
 * Holds references to fourteen views of the fragment_login_v2 layout under a RelativeLayout root:
 * an EditText, a CountryCodePicker, a Button, a ProgressBar, a LoginButton, a FrameLayout, several
 * LinearLayout rows and several TextViews. Either inflate overload builds the tree and passes it
 * to bind, which checks each id in turn and constructs the binding only when all are found. The
 * fields are final and non-null once bind returns, so callers can attach listeners to them
 * directly. A single missing view makes bind throw with that view's resource name.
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

public final class FragmentLoginV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names keep the spelling of their ids, so FrameLayout1 and LinearSocialLogin start with a
   * capital letter, unlike the other fields.
   */
  @NonNull
  public final FrameLayout FrameLayout1;

  @NonNull
  public final LinearLayout LinearSocialLogin;

  /**
   * The lookup result is assigned to LoginButton, so a view of another class at this id makes bind
   * fail with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final LoginButton buttonFacebookLogin;

  @NonNull
  public final CountryCodePicker ccp;

  /**
   * CountryCodePicker is bound the same way; the layout must declare that widget class at the ccp
   * id.
   */
  @NonNull
  public final TextView guest;

  @NonNull
  public final LinearLayout linearFacebook;

  @NonNull
  public final LinearLayout linearGoogle;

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
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private FragmentLoginV2Binding(@NonNull RelativeLayout rootView,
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

  @NonNull
  public static FragmentLoginV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_login_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Fourteen lookups run in field order, and each sets id first. With several views missing,
    // only the first in this order, starting from FrameLayout1, is named in the exception.
    missingId: {
      id = R.id.FrameLayout1;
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

      // The id uses an underscore, linear_phone, while the field is camel-cased as linearPhone.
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

      // The ProgressBar is required like every other view here; a layout without it fails binding
      // even if all the input views exist.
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

      // This line is reached only after all fourteen checks pass, and the root must be a
      // RelativeLayout for this cast.
      return new FragmentLoginV2Binding((RelativeLayout) rootView, FrameLayout1, LinearSocialLogin,
          buttonFacebookLogin, ccp, guest, linearFacebook, linearGoogle, linearPhone, login,
          progressBar, signup, textViewPrivacyPolicy, textViewTermConditions, userName);
    }
    // If userName alone is missing, id still holds R.id.userName from the last step, so the
    // message ends in id/userName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
