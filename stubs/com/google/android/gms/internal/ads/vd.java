// Stand-in for a class of the Google Mobile Ads SDK under its shrunk name; also retrofit2.Retrofit.Builder (d base address, f client, c converter, e build).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class vd {
    // converter factories
    public final Object d = new ArrayList<Object>();
    private HttpUrl baseUrl;
    private OkHttpClient client;
    // client, as set directly
    public Object b;

    public vd() {
    }

    public vd(int kind) {
    }

    // baseUrl
    public void d(Object url) {
        baseUrl = HttpUrl.get(url.toString());
    }

    // client: any of the app's client names is the real OkHttpClient when it extends it
    public void f(Object httpClient) {
        client = httpClient instanceof OkHttpClient ? (OkHttpClient) httpClient
                : httpClient instanceof http.HttpClient ? ((http.HttpClient) httpClient).client : new OkHttpClient();
    }

    // addConverterFactory
    @SuppressWarnings("unchecked")
    public void c(Object factory) {
        ((ArrayList<Object>) d).add(factory);
    }

    // build
    @SuppressWarnings("unchecked")
    public app.registration.upload.a_2 e() {
        if (client == null && b != null) {
            f(b);
        }
        return new app.registration.upload.a_2(baseUrl, client == null ? new OkHttpClient() : client, (ArrayList<Object>) d);
    }
}
