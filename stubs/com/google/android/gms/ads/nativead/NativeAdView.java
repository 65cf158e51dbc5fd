// Stand-in for the Google Mobile Ads SDK's NativeAdView.
package com.google.android.gms.ads.nativead;

public class NativeAdView {
}
