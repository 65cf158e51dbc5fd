// Stand-in for a class of the Google Mobile Ads SDK under its shrunk name; also ExoPlayer's C constants holder (a: the CENC scheme name).
package com.google.android.gms.internal.ads;

public class xq {
    public static final String a = "cenc";
}
