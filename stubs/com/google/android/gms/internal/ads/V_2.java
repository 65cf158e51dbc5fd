// Stand-in for a class of the Google Mobile Ads SDK under its shrunk name; also the base of a file transfer request (a: its status, b: the file disk folder, c: the local file, d: its error message).
package com.google.android.gms.internal.ads;

public class V_2 {
    public int a;
    public Object b;
    public Object c;
    public String d;
}
