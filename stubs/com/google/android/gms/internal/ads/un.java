// Stand-in for a class of the Google Mobile Ads SDK under its shrunk name.
package com.google.android.gms.internal.ads;

public class un implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object context;

    public un(int kind, Object owner, Object context) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
    }

    public void run() {
    }
}
