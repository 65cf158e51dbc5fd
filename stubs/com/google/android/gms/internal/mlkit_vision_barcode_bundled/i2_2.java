// Stand-in for a class of ML Kit under its shrunk name.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public class i2_2 {
    /** Kotlin's string template "$prefix$value". */
    public static String z(String prefix, int value) {
        return prefix + value;
    }
}
