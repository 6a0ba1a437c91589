/*
 * Stand-in for Firebase's FirebaseException (Firebase is not served here): the failure that
 * Firebase hands to its callbacks.
 */
package com.google.firebase;

public class FirebaseException extends Exception {

    public FirebaseException(String message) {
        super(message);
    }
}
