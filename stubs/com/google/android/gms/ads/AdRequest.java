// Stand-in for the Google Mobile Ads SDK's AdRequest.
package com.google.android.gms.ads;

public class AdRequest {
}
