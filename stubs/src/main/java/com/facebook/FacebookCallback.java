/*
 * Stand-in for the Facebook SDK's FacebookCallback (the Facebook login SDK is not served here):
 * the answer to a Facebook login.
 */
package com.facebook;

public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
