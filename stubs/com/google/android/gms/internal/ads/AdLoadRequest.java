// Stand-in for the Google Mobile Ads SDK's AdLoadRequest.
package com.google.android.gms.internal.ads;

public class AdLoadRequest {
}
