// Stand-in for the Google Mobile Ads SDK's flags: their keys.
package com.google.android.gms.internal.ads;

public class AdsFlags {
    public static final Object BACKGROUND_EVENT_LOGGING = "gads:background_event_logging";
}
