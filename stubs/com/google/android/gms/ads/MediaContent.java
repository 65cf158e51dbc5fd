// Stand-in for the Google Mobile Ads SDK's MediaContent.
package com.google.android.gms.ads;

public interface MediaContent {
}
