/*
 * Stand-in for Firebase Auth's FirebaseUser (Firebase is not served here): a signed-in account.
 * Its provider data has two entries, as the callers read them: first the Firebase account itself,
 * then the entry of the provider that signed it in (Google, Facebook or phone).
 */
package com.google.firebase.auth;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FirebaseUser implements UserInfo {

    private final String uid;
    private final String displayName;
    private final String email;
    private final String phoneNumber;
    private final List<UserInfo> providerData;

    FirebaseUser(String uid, String displayName, String email, String phoneNumber) {
        this.uid = uid;
        this.displayName = displayName;
        this.email = email;
        this.phoneNumber = phoneNumber;
        UserInfo provider = () -> email;
        this.providerData = Collections.unmodifiableList(Arrays.asList(this, provider));
    }

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public List<? extends UserInfo> getProviderData() {
        return providerData;
    }
}
