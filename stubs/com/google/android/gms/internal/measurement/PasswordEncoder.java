// Stand-in for Play services's PasswordEncoder.
package com.google.android.gms.internal.measurement;

public class PasswordEncoder {
    public static byte[] encode(String password) {
        return v1_2.o(password);
    }
}
