// Stand-in for the Google Mobile Ads SDK's AdSize.
package com.google.android.gms.ads;

public class AdSize {
}
