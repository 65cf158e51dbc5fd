/*
 * Per-profile slot of a ClientCache whose client is built lazily and reset by the cache.
 */
package im.session;

import N8.C_2;

public final class CacheEntry {

    public final ClientCache owner;

    public final long profileId;
    public volatile C_2 client;

    public CacheEntry(ClientCache clientCache, long profileId) {
        this.owner = clientCache;
        this.profileId = profileId;
    }
}
