/*
 * Stand-in for Firebase Auth's UserInfo (Firebase is not served here): one entry of a user's
 * provider data.
 */
package com.google.firebase.auth;

public interface UserInfo {

    String getEmail();
}
