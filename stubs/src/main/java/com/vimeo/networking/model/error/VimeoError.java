/*
 * Stand-in for Vimeo networking's VimeoError (Vimeo's networking library is not served here): a
 * failed request to Vimeo.
 */
package com.vimeo.networking.model.error;

public class VimeoError extends Exception {

    public VimeoError(String message) {
        super(message);
    }
}
