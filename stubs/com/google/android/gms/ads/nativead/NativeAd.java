// Stand-in for the Google Mobile Ads NativeAd; no ad is served here, so none is ever made. The
// short-named members are the same fields under the shrunk build's names.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.internal.ads.Fj;

public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getStore();

    public abstract String getAdvertiser();

    public abstract Double getStarRating();

    public abstract Fj getIcon();

    public abstract MediaContent getMediaContent();

    public String e() {
        return getHeadline();
    }

    public String c() {
        return getBody();
    }

    public String d() {
        return getCallToAction();
    }

    public Fj f() {
        return getIcon();
    }

    public MediaContent g() {
        return getMediaContent();
    }

    public Double i() {
        return getStarRating();
    }

    // destroy: nothing is held, so there is nothing to release
    public void a() {
    }
}
