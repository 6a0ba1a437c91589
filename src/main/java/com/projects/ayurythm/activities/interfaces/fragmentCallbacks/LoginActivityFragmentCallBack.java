/*
 * Navigation contract the login fragments call. verifyPhoneNumber and verifyPhoneNumberLogin share
 * one String signature, so only the method name selects the flow.
 */
package com.projects.ayurythm.activities.interfaces.fragmentCallbacks;

public interface LoginActivityFragmentCallBack
{
    void loadRegistrationFragment(String phoneNumber);
    void loadLoginFragment();
    void loadGuestLoginFragment();
    void loadLoginActivity(String message);
    void loadDashBoardActivity();


    void loadPrivacyPolicyV2Fragment();
    void loadTermsAndConditionsFragment();
    void verifyPhoneNumber(String phoneNumber);
    void verifyPhoneNumberLogin(String phoneNumber);
    void loadDiagnosisFragment();

    void loadNewRegister();
}
