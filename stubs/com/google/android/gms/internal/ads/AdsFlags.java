// Stand-in for the Google Mobile Ads SDK's AdsFlags.
package com.google.android.gms.internal.ads;

public class AdsFlags {
}
