/*
 * Binds the activity_o_t_p_verification layout to nine typed fields under a ConstraintLayout root:
 * an image, a pin entry view, a progress bar and six text views. inflate builds the tree and hands
 * its root to bind. bind looks up each child by id and either returns a fully populated binding or
 * throws, naming the first id it could not find. The private constructor only stores the views, so
 * bind is the single place instances are made.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

import me.philio.pinentry.PinEntryView;

public final class ActivityOTPVerificationBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout. A root of another class passes every
   * lookup and then fails with ClassCastException at the return.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView5;

  /**
   * PinEntryView is a library class outside the platform. The layout must declare that same class,
   * or a subclass, for bind's typed lookup to succeed.
   */
  @NonNull
  public final PinEntryView pinEntryView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvMobileInstruction;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvOtpLabel;

  @NonNull
  public final TextView tvOtpNotRecieved;

  @NonNull
  public final TextView tvResendCode;

  @NonNull
  public final TextView tvVerifyLabel;

  private ActivityOTPVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView5, @NonNull PinEntryView pinEntryView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvMobileInstruction,
      @NonNull TextView tvMobileNumber, @NonNull TextView tvOtpLabel,
      @NonNull TextView tvOtpNotRecieved, @NonNull TextView tvResendCode,
      @NonNull TextView tvVerifyLabel) {
    this.rootView = rootView;
    this.imageView5 = imageView5;
    this.pinEntryView = pinEntryView;
    this.progressBar = progressBar;
    this.tvMobileInstruction = tvMobileInstruction;
    this.tvMobileNumber = tvMobileNumber;
    this.tvOtpLabel = tvOtpLabel;
    this.tvOtpNotRecieved = tvOtpNotRecieved;
    this.tvResendCode = tvResendCode;
    this.tvVerifyLabel = tvVerifyLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOTPVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no parent layout parameters
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOTPVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the code reaches parent.addView and throws
    // NullPointerException, so callers who attach must pass a parent.
    View root = inflater.inflate(R.layout.activity_o_t_p_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOTPVerificationBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Views are checked in alphabetical order of field name. With progress_bar and tv_resend_code
    // both absent, only progress_bar is named.
    missingId: {
      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.pinEntryView;
      PinEntryView pinEntryView = ViewBindings.findChildViewById(rootView, id);
      if (pinEntryView == null) {
        break missingId;
      }

      // The id progress_bar maps to the field progressBar by dropping the underscore and
      // capitalising the next letter, the rule every field here follows.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_mobile_instruction;
      TextView tvMobileInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileInstruction == null) {
        break missingId;
      }

      id = R.id.tv_mobile_number;
      TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tv_otp_label;
      TextView tvOtpLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpLabel == null) {
        break missingId;
      }

      id = R.id.tv_otp_not_recieved;
      TextView tvOtpNotRecieved = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpNotRecieved == null) {
        break missingId;
      }

      id = R.id.tv_resend_code;
      TextView tvResendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvResendCode == null) {
        break missingId;
      }

      id = R.id.tv_verify_label;
      TextView tvVerifyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyLabel == null) {
        break missingId;
      }

      return new ActivityOTPVerificationBinding((ConstraintLayout) rootView, imageView5,
          pinEntryView, progressBar, tvMobileInstruction, tvMobileNumber, tvOtpLabel,
          tvOtpNotRecieved, tvResendCode, tvVerifyLabel);
    }
    // getResourceName turns the int id back into its package:id/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
