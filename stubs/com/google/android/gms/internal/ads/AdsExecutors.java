// Stand-in for the Google Mobile Ads SDK's AdsExecutors.
package com.google.android.gms.internal.ads;

public class AdsExecutors {
}
