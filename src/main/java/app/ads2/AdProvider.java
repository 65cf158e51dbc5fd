/*
 * Enumerates the ad providers, NONE or ADMOB, and exposes a shared ProviderRegistry as Companion.
 */
package app.ads2;

import app.common.ProviderRegistry;

public enum AdProvider {
    NONE,
    ADMOB;

    public static final ProviderRegistry Companion = new ProviderRegistry(8);
}
