/*
 * Stand-in for the Facebook SDK's FacebookException (the Facebook login SDK is not served here):
 * a failed Facebook login.
 */
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
