package pl.pellefen.repository;

import http.HttpClient;

import android.content.Context;

import com.google.android.gms.internal.ads.vd;

import app.functions.Supplier;

import im.session.ClientCache;

import runtime.Intrinsics;

import singletons.InstanceHolder;

/**
 * Builds the AutocompleteApi service for ApiRepository from the shared HTTP client.
 */
public final class ApiServiceProvider implements Supplier {
    public final ApiRepository repository;

    public ApiServiceProvider(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object get() {
        InstanceHolder holder = ClientCache.holder;
        Context appContext = repository.appContext;
        // appContext comes from getApplicationContext() in ApiRepository; this check fails fast if
        // that returned null.
        Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
        HttpClient client = ((ClientCache) holder.get(appContext)).client;

        vd adapterFactory = new vd(3);
        adapterFactory.f(client);
        adapterFactory.d("https://login.example/");

        // The relative path declared in AutocompleteApi resolves against the base address set
        // above.
        return (AutocompleteApi) adapterFactory.e().k(AutocompleteApi.class);
    }
}
