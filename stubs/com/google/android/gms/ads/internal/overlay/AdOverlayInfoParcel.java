// Stand-in for the Google Mobile Ads SDK's AdOverlayInfoParcel.
package com.google.android.gms.ads.internal.overlay;

public class AdOverlayInfoParcel {
}
