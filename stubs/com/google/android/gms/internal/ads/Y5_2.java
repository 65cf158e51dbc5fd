// Stand-in for a class of the Google Mobile Ads SDK under its shrunk name: a binder proxy (b the remote binder, c its interface descriptor).
package com.google.android.gms.internal.ads;

public class Y5_2 {
    public android.os.IBinder b;
    public String c;
}
