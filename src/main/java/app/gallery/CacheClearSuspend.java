/*
 * Empties the gallery's image caches as a two-argument suspend lambda. apply builds a fresh copy
 * through create and runs invokeSuspend on it at once. invokeSuspend trims the ImageCache bounded
 * cache, then the ImageCacheHolder bounded cache, and finally evicts every entry from the memory
 * layer reached through the holder's lazy value. The activity serves only as the context for the
 * two singleton lookups.
 */
package app.gallery;

import app.adapter.CacheHolder;
import app.adapter.ImageMemoryCache;
import app.cache.BoundedCache;
import app.continuation.SuspendLambda;
import app.continuations.Continuation2;
import app.coroutines.ConsentScope;
import app.functions.BiFunction;
import app.images.ImageCache;
import app.images.ImageCacheHolder;
import kotlin.Unit;
import util.SingletonHolder;
import com.google.android.gms.internal.measurement.ThrowOnFailure;

import pl.pellefen.gallery.ui.GalleryActivity;

public final class CacheClearSuspend extends SuspendLambda implements BiFunction {
    public final GalleryActivity activity;

    public CacheClearSuspend(GalleryActivity galleryactivity, Continuation2 continuation2) {
        super(2, continuation2);
        activity = galleryactivity;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        ConsentScope scope = (ConsentScope) obj;
        // create ignores the scope argument and copies only the activity, so each call runs on a
        // new instance bound to the given continuation.
        CacheClearSuspend suspend = (CacheClearSuspend) create((Continuation2) obj2, scope);
        Unit unit = Unit.INSTANCE;
        suspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj) {
        return new CacheClearSuspend(activity, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure carried by the resumed value is rethrown here, before any cache is touched.
        ThrowOnFailure.throwOnFailure(obj);
        SingletonHolder holder = ImageCache.instance;
        GalleryActivity galleryactivity = activity;
        // Trimming to -1 empties each cache completely
        BoundedCache cache = ((ImageCache) holder.getOrCreate(galleryactivity)).cache;
        // The trim holds the cache's own monitor, so other code synchronizing on the same cache
        // cannot interleave with it.
        synchronized (cache) {
            cache.trimToSize(-1);
        }
        ImageCacheHolder imagecacheholder = (ImageCacheHolder) ImageCacheHolder.RESET.getOrCreate(galleryactivity);
        BoundedCache holderCache = imagecacheholder.cache;
        synchronized (holderCache) {
            holderCache.trimToSize(-1);
        }
        ((ImageMemoryCache) ((CacheHolder) imagecacheholder.lazy.getValue()).wrapper.memory).evictAll();
        return Unit.INSTANCE;
    }
}
