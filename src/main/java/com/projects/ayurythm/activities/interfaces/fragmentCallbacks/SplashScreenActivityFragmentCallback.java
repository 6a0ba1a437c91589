/*
 * Contract of six no-argument navigation steps plus a login loader that takes a message string.
 */
package com.projects.ayurythm.activities.interfaces.fragmentCallbacks;

public interface SplashScreenActivityFragmentCallback
{
    void loadSplashScreen();
    void loadContinueWelcomeScreen();
    void loadLanguageScreen();
    void intentToDashboardActivity();
    void loadLoginActivity(String message);
    void loadSliderIntroFragment();

    void loadNewRegister();
}
