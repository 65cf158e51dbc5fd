/*
 * Builds the autocomplete API for an ApiRepository. get fetches the client that ClientCache holds
 * for the repository's application context and hands it, with a base URL, to a vd object. It then
 * returns the AutocompleteApi made from that object's built result.
 */
package pl.pellefen.repository;

import N8.C_2;

import android.content.Context;

import com.google.android.gms.internal.ads.vd;

import app.functions.Supplier;

import im.session.ClientCache;


import app.session.ContactsDbReset;
import kotlin.jvm.internal.Intrinsics;

public final class ApiServiceProvider implements Supplier {
    public final ApiRepository repository;

    public ApiServiceProvider(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object get() {
        ContactsDbReset holder = ClientCache.PROVIDER;
        Context appContext = repository.appContext;
        Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
        C_2 client = ((ClientCache) holder.get(appContext)).client;

        vd adapterFactory = new vd(3);
        adapterFactory.f(client);
        // The base URL can be overridden through the cities.url system property; otherwise the
        // fixed default is used.
        adapterFactory.d(System.getProperty("cities.url", "https://login.example/"));

        return (AutocompleteApi) adapterFactory.e().k(AutocompleteApi.class);
    }
}
