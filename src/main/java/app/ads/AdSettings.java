package app.ads;

import java.util.Set;

/** Settings for ad networks. */
public interface AdSettings {
    boolean isEnabled();
    Set<String> getTestDevices();
    boolean isTesting();
    /**
     * This interface puts no bounds on the retry count it returns.
     */
    int getRetryCount();
}
