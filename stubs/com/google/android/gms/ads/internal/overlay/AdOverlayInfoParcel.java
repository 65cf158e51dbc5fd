// Stand-in for the Google Mobile Ads SDK's AdOverlayInfoParcel (shrunk fields): a the ad response, b the overlay listener, c the overlay,
// d the ad's web view (I1 its activity), i the click URL, k the overlay kind, m the versions (d: use the client jar), q the load extras, u the lifecycle listener.
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

public class AdOverlayInfoParcel implements Parcelable {
    public responses.AdResponse a;
    public adclient.OverlayListener b;
    public Object c;
    public AdView d;
    public Object i;
    public int k;
    public Versions m = new Versions();
    public Object q;
    public com.google.android.gms.internal.ads.mj u;

    public interface AdView {
        Activity I1();
    }

    public static final class Versions {
        public boolean d;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
