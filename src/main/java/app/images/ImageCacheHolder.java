/*
 * Assembles an image-loading stack for a context. The pieces are a disk cache in the "images"
 * subfolder of the cache directory, an OkHttp client taken from ClientCache, a 100-entry
 * BoundedCache, and a loader built through a CallbackQueue. RESET wraps
 * ImageLoaderFactoryReference, the constructor reference that creates instances of this class from
 * a Context. The constructor ends by launching a coroutine job bound to this holder.
 */
package app.images;

import A3.CacheFactory;
import A3.MultiHolder;

import J3.CallbackQueue;

import app.storage.DiskLruCacheWrapper;

import app.chat4.PreferenceAndCacheAction;

import N7.RefreshSummaryContinuation;

import N7.ConnectionHandle;

import okhttp3.OkHttpClient;

import app.session.ContactsDbReset;


import im.session.ClientCache;

import android.content.Context;

import com.google.android.gms.internal.measurement.B1_2;

import ea.EditorListener;
import ea.ParticipantAdapter;

import java.io.File;
import kotlin.Lazy;

import y8.ConsentDispatcher;
import y8.CoroutineLauncher;

public final class ImageCacheHolder {
    public static final ContactsDbReset RESET = new ContactsDbReset(ImageLoaderFactoryReference.INSTANCE, 1);
    public final DiskLruCacheWrapper diskCache;
    public final app.cache.BoundedCache cache = new app.cache.BoundedCache(100);
    public final ConnectionHandle imageLoader;
    public final Lazy lazy;
    public final RefreshSummaryContinuation refreshSummary;

    public ImageCacheHolder(Context context) {
        this.lazy = B1_2.x(new PreferenceAndCacheAction(context, 14));
        // Most long-lived parts take the application context, so they do not keep the passed
        // context itself.
        Context applicationContext = context.getApplicationContext();
        this.refreshSummary = new RefreshSummaryContinuation(applicationContext, 0);
        // Reuses the shared HTTP client instead of creating a new one.
        OkHttpClient httpClient = ((ClientCache) ClientCache.PROVIDER.get(applicationContext)).client;
        MultiHolder multiHolder = new MultiHolder(httpClient);
        File file = new File(context.getCacheDir(), "images");
        // 134217728 equals 128 × 1024 × 1024 and is passed as the cache's size argument.
        this.diskCache = new DiskLruCacheWrapper(file, 134217728L);
        CacheFactory cacheFactory = new CacheFactory(5, this.diskCache, multiHolder);
        EditorListener listener = (EditorListener) ParticipantAdapter.a.getValue();
        CallbackQueue builder = new CallbackQueue(applicationContext);
        // The builder receives the cache factory, the refresh continuation and the listener before
        // r() builds the loader.
        builder.u(cacheFactory);
        builder.E(this.refreshSummary);
        builder.w(listener);
        this.imageLoader = builder.r();
        // Launched last, after every field is assigned, because the job receives this holder.
        ConversationItem job = new ConversationItem(this, null);
        CoroutineLauncher.x(ConsentDispatcher.a, null, null, job, 3);
    }
}
