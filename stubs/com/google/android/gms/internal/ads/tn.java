// Stand-in for a class of the Google Mobile Ads SDK under its shrunk name: the parts an AES key is derived
// from (a, b, c the key parts, d the salt, e the iterations, f the key length, g the algorithm).
package com.google.android.gms.internal.ads;

public class tn {
    public String a;
    public Object b;
    public Object c;
    public Object d;
    public int e;
    public int f;
    public Object g;
}
