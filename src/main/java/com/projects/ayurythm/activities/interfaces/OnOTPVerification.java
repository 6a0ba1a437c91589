/*
 * Pass or fail listener for OTP checks; neither method carries any data.
 */
package com.projects.ayurythm.activities.interfaces;

public interface OnOTPVerification
{
    void onOTPVerificationSuccess();
    void onOTPVerificationFailure();
}
