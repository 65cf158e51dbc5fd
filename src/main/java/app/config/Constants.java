package app.config;

import java.util.Collections;
import java.util.Map;

/** Fixed values of the app. privilegedUins: the accounts with extra directory actions (none here). */
public final class Constants {
    public static final Map<Integer, String> privilegedUins = Collections.emptyMap();

    private Constants() {
    }
}
