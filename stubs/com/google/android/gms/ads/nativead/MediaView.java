// Stand-in for the Google Mobile Ads SDK's MediaView.
package com.google.android.gms.ads.nativead;

public class MediaView {
}
