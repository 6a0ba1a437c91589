/*
 * Stand-in for Vimeo networking's AuthCallback (Vimeo's networking library is not served here):
 * the answer to an authorisation.
 */
package com.vimeo.networking.callbacks;

import com.vimeo.networking.model.error.VimeoError;

public interface AuthCallback {

    void success();

    void failure(VimeoError error);
}
