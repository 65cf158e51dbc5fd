/*
 * Builds a PassApi on each invoke. It reads the passerUrl value from remote configuration and
 * fetches the HTTP client that ClientCache keeps for ggNumber. It hands both to a vd builder,
 * whose built result creates the PassApi implementation. Nothing is cached here, so a caller that
 * wants one shared PassApi must keep the returned object.
 */
package pl.pellefen.net.client.passer;

import android.content.Context;

import com.google.android.gms.internal.ads.vd;

import app.configurator.RemoteConfigurator;

import app.images.ApiSettings;

import kotlin.jvm.functions.Function0;

import im.session.ClientCache;

import urls.ServiceUrls;

public final class PassServiceFactory implements Function0 {

    public final ApiSettings contextHolder;
    public final long ggNumber;

    public PassServiceFactory(ApiSettings holder, long ggNumber) {
        this.contextHolder = holder;
        this.ggNumber = ggNumber;
    }

    @Override
    public final Object invoke() {
        var cfg = (RemoteConfigurator) RemoteConfigurator.holder.getOrCreate(
            (Context) contextHolder.context
        );
        var ccHolder = ClientCache.ENTRY_FACTORY;
        var httpClient = ((ClientCache) ccHolder.getOrCreate(
            (Context) contextHolder.context
        )).getClient(ggNumber);
        var builder = new vd(3);
        builder.b = httpClient;
        builder.d(ServiceUrls.buildUrl(
            cfg.getString("passerUrl")
        ));
        return (PassApi) builder.e().k(PassApi.class);
    }
}
