// Stand-in for the Google Mobile Ads SDK's NativeAd.
package com.google.android.gms.ads.nativead;

public class NativeAd {
}
