/*
 * Holds an AdConfig with a Bundle of extras. Both references are final, though the Bundle's
 * contents can still change.
 */
package app.ads;

import android.os.Bundle;

import admodel.AdConfig;

public final class AdRequestData {
    public final AdConfig config;
    public final Bundle extras;

    public AdRequestData(AdConfig config, Bundle extras) {
        this.config = config;
        this.extras = extras;
    }
}
