// Stand-in for Play services's StringHelper: concat(n, prefix) is prefix followed by n.
package com.google.android.gms.internal.measurement;

public class StringHelper {
    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
