/*
 * Stand-in for Vimeo networking's Configuration (Vimeo's networking library is not served here):
 * the client's settings, gathered by its Builder from an access token.
 */
package com.vimeo.networking;

import com.vimeo.networking.logging.LogProvider;

import java.io.File;

/**
 * Builder starts from an access token with certificate pinning on and log level ERROR, leaving the
 * cache directory, user agent and logger null unless set; build() copies every value into
 * package-private final fields, of which VimeoClient reads the token, logger, log level and user
 * agent.
 */
public class Configuration {

    final String accessToken;
    final boolean certPinning;
    final Vimeo.LogLevel logLevel;
    final File cacheDirectory;
    final String userAgent;
    final LogProvider logger;

    private Configuration(Builder builder) {
        accessToken = builder.accessToken;
        certPinning = builder.certPinning;
        logLevel = builder.logLevel;
        cacheDirectory = builder.cacheDirectory;
        userAgent = builder.userAgent;
        logger = builder.logger;
    }

    public static class Builder {
        private final String accessToken;
        private boolean certPinning = true;
        private Vimeo.LogLevel logLevel = Vimeo.LogLevel.ERROR;
        private File cacheDirectory;
        private String userAgent;
        private LogProvider logger;

        public Builder(String accessToken) {
            this.accessToken = accessToken;
        }

        public Builder enableCertPinning(boolean certPinning) {
            this.certPinning = certPinning;
            return this;
        }

        public Builder setLogLevel(Vimeo.LogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder setCacheDirectory(File cacheDirectory) {
            this.cacheDirectory = cacheDirectory;
            return this;
        }

        public Builder setUserAgentString(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public Builder setDebugLogger(LogProvider logger) {
            this.logger = logger;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
