package http;

import android.content.Context;

import app.useragent.UserAgent;

/**
 * The app's user agent under the holder name the gallery uses.
 */
public final class UserAgents {
    public static final Holder holder = new Holder();

    private UserAgents() {
    }

    public static final class Holder {
        public Object getInstance(Context context) {
            return UserAgent.CREATOR.get(context);
        }
    }
}
