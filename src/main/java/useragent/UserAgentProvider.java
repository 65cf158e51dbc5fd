/*
 * Wraps the user agent text that UserAgent.CREATOR gives for a context; Companion and factory are
 * one object, and both of its methods make a new provider on each call.
 */
package useragent;

import android.content.Context;

import app.useragent.UserAgent;

/** The app's user agent string, as the web pages and the messaging protocol are told it. */
public final class UserAgentProvider {
    public static final Companion Companion = new Companion();
    public static final Companion factory = Companion;

    private final String userAgent;

    private UserAgentProvider(String userAgent) {
        this.userAgent = userAgent;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public static final class Companion {
        private Companion() {
        }

        public UserAgentProvider getInstance(Context context) {
            // The value from CREATOR.get is cast to UserAgent, and only its userAgent text is
            // kept.
            return new UserAgentProvider(((UserAgent) UserAgent.CREATOR.get(context)).userAgent);
        }

        public UserAgentProvider get(Context context) {
            return getInstance(context);
        }
    }
}
