/*
 * Stand-in for Vimeo networking's LogProvider (Vimeo's networking library is not served here):
 * where the client writes its log.
 */
package com.vimeo.networking.logging;

public interface LogProvider {

    void d(String message);

    void e(String message);

    void e(String message, Exception e);

    void v(String message);
}
