// Stand-in for the Google Mobile Ads SDK's MobileAds.
package com.google.android.gms.ads;

public class MobileAds {
}
