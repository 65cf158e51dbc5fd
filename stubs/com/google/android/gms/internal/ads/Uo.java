// Stand-in for a class of the Google Mobile Ads SDK under its shrunk name.
package com.google.android.gms.internal.ads;

public class Uo {
    public final java.util.concurrent.Executor a = Runnable::run;
}
