/*
 * Sets up the notification-centre client once per instance, all in the constructor. It reads
 * notificationCenterUrl from remote configuration and keeps the built baseUrl. It takes the HTTP
 * client that ClientCache holds for ggnumber and creates the NotifyCenterApi from both.
 */
package pl.pellefen.notificationcenter;

import android.content.Context;

import com.google.android.gms.internal.ads.vd;

import app.configurator.RemoteConfigurator;

import kotlin.jvm.internal.Intrinsics;

import im.session.ClientCache;

import urls.ServiceUrls;

public final class NotificationCenterService {

    public final String baseUrl;
    public final NotifyCenterApi api;

    public NotificationCenterService(long ggnumber, Context ctx) {
        var configurator = (RemoteConfigurator) RemoteConfigurator.HOLDER.getOrCreate(ctx);
        baseUrl = ServiceUrls.buildUrl(configurator.getString("notificationCenterUrl"));

        var ccEntryFactory = ClientCache.ENTRY_FACTORY;
        var httpClient = ((ClientCache) ccEntryFactory.getOrCreate(ctx)).getClient(ggnumber);

        var builder = new vd(3);
        builder.b = httpClient;
        builder.d(baseUrl);

        var notifyCenterApi = builder.e().k(NotifyCenterApi.class);
        // Throws NullPointerException if k returned null, so a constructed service always has a
        // non-null api.
        Intrinsics.checkNotNullExpressionValue(notifyCenterApi, "create(...)");
        api = (NotifyCenterApi) notifyCenterApi;
    }
}
