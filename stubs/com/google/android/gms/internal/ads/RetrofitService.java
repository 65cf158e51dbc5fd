// Stand-in for retrofit2.Retrofit.Builder under another name (the same builder as vd): client, baseUrl, build.
package com.google.android.gms.internal.ads;

public class RetrofitService extends vd {
    public Object client;

    public RetrofitService(int kind) {
        super(kind);
    }

    public void baseUrl(Object url) {
        d(url);
    }

    public app.registration.upload.a_2 build() {
        f(client);
        return e();
    }
}
