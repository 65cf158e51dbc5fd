// Stand-in for the Google Mobile Ads SDK's AdEventLogger.
package com.google.android.gms.internal.ads;

public class AdEventLogger {
}
