/*
 * Creates a network API object chosen by kind. Kind 0 expects a LazyApiHolder and builds a
 * DictionaryApi from the dictionariesUrl setting. Any other value expects a MultiHolder whose
 * first item is a Context and builds a TemplatesApi from notificationsTemplatesUrl. Both paths use
 * the shared ClientCache client rather than a per-number one, and a new object is built on every
 * invoke.
 */
package pl.pellefen.notifications.templates;

import android.content.Context;

import com.google.android.gms.internal.ads.vd;

import app.configurator.RemoteConfigurator;

import kotlin.jvm.functions.Function0;

import im.session.ClientCache;

import support.LazyApiHolder;
import app.support.MultiHolder;

import urls.ServiceUrls;

public final class ServiceFactory implements Function0 {

    public final int kind;
    public final Object arg;

    public ServiceFactory(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object obj;
        var arg = this.arg;
        // arg must match kind; a mismatch fails with ClassCastException at the cast below.
        if (kind != 0) {
            var holder = (MultiHolder) arg;

            var cfg = (RemoteConfigurator) RemoteConfigurator.HOLDER.getOrCreate(
                (Context) holder.first
            );
            var ccHolder = ClientCache.ENTRY_FACTORY;
            var httpClient = ((ClientCache) ccHolder.getOrCreate(
                ((Context) holder.first)
            )).client;
            var builder = new vd(3);
            builder.f(httpClient);
            builder.d(ServiceUrls.buildUrl(
                cfg.getString("notificationsTemplatesUrl")
            ));
            var templatesApi = (TemplatesApi) builder.e().k(TemplatesApi.class);
            obj = templatesApi;
            return obj;
        }

        var holder = (LazyApiHolder) arg;

        var cfg = (RemoteConfigurator) RemoteConfigurator.HOLDER.getOrCreate(
            (Context) holder.context
        );
        var ccHolder = ClientCache.ENTRY_FACTORY;
        var httpClient = ((ClientCache) ccHolder.getOrCreate(
            ((Context) holder.context)
        )).client;
        var builder = new vd(3);
        builder.f(httpClient);
        builder.d(ServiceUrls.buildUrl(
            cfg.getString("dictionariesUrl")
        ));
        var dictionaryApi = (DictionaryApi) builder.e().k(DictionaryApi.class);
        obj = dictionaryApi;
        return obj;

    }
}
