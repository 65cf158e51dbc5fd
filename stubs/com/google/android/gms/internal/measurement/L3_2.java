// Stand-in for a class of Play services under its shrunk name.
package com.google.android.gms.internal.measurement;

public class L3_2 {
    public static void b() {
    }
}
