// Stands in for okhttp3.CacheControl under a renamed name; hands on to it.
package http;

import java.util.concurrent.TimeUnit;

public final class CacheControl {
    public static final CacheControl FORCE_NETWORK = new CacheControl(okhttp3.CacheControl.FORCE_NETWORK);

    public final okhttp3.CacheControl control;

    private CacheControl(okhttp3.CacheControl control) {
        this.control = control;
    }

    /**
     * Drops sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate and headerValue, which okhttp's
     * builder cannot set, so toString never shows them; okhttp's own CacheControl keeps them all.
     */
    public CacheControl(boolean noCache, boolean noStore, int maxAgeSeconds, int sMaxAgeSeconds, boolean isPrivate,
                        boolean isPublic, boolean mustRevalidate, int maxStaleSeconds, int minFreshSeconds,
                        boolean onlyIfCached, boolean noTransform, boolean immutable, String headerValue) {
        okhttp3.CacheControl.Builder builder = new okhttp3.CacheControl.Builder();
        if (noCache) builder.noCache();
        if (noStore) builder.noStore();
        if (maxAgeSeconds >= 0) builder.maxAge(maxAgeSeconds, TimeUnit.SECONDS);
        if (maxStaleSeconds >= 0) builder.maxStale(maxStaleSeconds, TimeUnit.SECONDS);
        if (minFreshSeconds >= 0) builder.minFresh(minFreshSeconds, TimeUnit.SECONDS);
        if (onlyIfCached) builder.onlyIfCached();
        if (noTransform) builder.noTransform();
        if (immutable) builder.immutable();
        this.control = builder.build();
    }

    @Override
    public String toString() {
        return control.toString();
    }
}
