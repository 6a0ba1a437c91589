/*
 * Stand-in for Vimeo networking's Vimeo constants (Vimeo's networking library is not served
 * here): how much the client logs, from everything (VERBOSE) to errors only (ERROR).
 */
package com.vimeo.networking;

public class Vimeo {

    public enum LogLevel {
        VERBOSE, ERROR
    }
}
