// Stand-in for a class of Play services under its shrunk name.
package com.google.android.gms.internal.measurement;

public class t1_2 {
    /** kotlinx.serialization's JsonObjectBuilder.put(key, String): a string member. */
    public static Object s(L8.p_2 builder, String key, String value) {
        return builder.b(key, new L8.j(value, true));
    }
}
