/*
 * Navigation contract the profile screens call back into. Most methods take no arguments and
 * switch screens, while certificate images take a URL string and phone verification takes a
 * number.
 */
package com.projects.ayurythm.activities.interfaces;

public interface ProfileActivityFragmentCallback
{
    void logout();
    void loadHistoryFragment();

    void loadHistoryPageFragment();

    void loadAboutUsFragment();

    void loadContactUsFragment();

    void loadCertificatesFragment();

    void loadLanguageFragment();

    void loadPrivacyPolicyV2Fragment();

    void loadTermsAndConditionsFragment();

    void loadCertificatesImageFragment(String certificateUrl);
    void loadProfileFragment();

    void verifyPhoneNumber(String phoneNumber);

    void loadMoreInfoFragment();

    void loadSocialFragment();

    void loadHowItWorksFragment();

    void loadNotifications();

    void loadSuryathonHistoryFragment();

    void loadOxygenHistoryFragment();


}
