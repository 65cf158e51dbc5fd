// Stand-in for a class of the Google Mobile Ads SDK under its shrunk name; also ExoPlayer's sample extras (b: size, c: offset, d: crypto data) and a notice's kind, conference and user.
package com.google.android.gms.internal.ads;

public class n2_2 {
    public int b;
    public long c;
    public Object d;
}
