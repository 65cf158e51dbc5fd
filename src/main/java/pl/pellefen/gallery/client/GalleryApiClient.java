/*
 * Builds the GalleryApi implementation used for one user's gallery requests. The constructor reads
 * the gallery base URL from remote configuration, takes that user's HTTP client from ClientCache,
 * and keeps the created API in the api field.
 */
package pl.pellefen.gallery.client;

import android.content.Context;

import com.google.android.gms.internal.ads.RetrofitService;

import im.session.ClientCache;

import app.configurator.RemoteConfigurator;

import kotlin.jvm.internal.Intrinsics;

import urls.GalleryUrls;

public final class GalleryApiClient {

    public final GalleryApi api;

    public GalleryApiClient(final long uin, final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        final var appConfigurator = (RemoteConfigurator) RemoteConfigurator.holder.get(context);
        final var mediaType = GalleryUrls.mediaType;
        final var baseUrl = GalleryUrls.resolve(appConfigurator.getString("galleryUrl"));
        final var clientCache = (ClientCache) ClientCache.PROVIDER.get(context);
        // The HTTP client is looked up by uin, so each user gets the client that ClientCache holds
        // for them.
        final var httpClient = clientCache.getClient(uin);
        final var service = new RetrofitService(3);
        service.client = httpClient;
        service.baseUrl(baseUrl);
        final var retrofit = service.build();
        final Object created = retrofit.create(GalleryApi.class);
        // If create returned null, this check throws before the cast.
        Intrinsics.checkNotNullExpressionValue(created, "create(...)");
        api = (GalleryApi) created;
    }
}
