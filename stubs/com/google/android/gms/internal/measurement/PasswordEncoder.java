// Stand-in for Play services's PasswordEncoder.
package com.google.android.gms.internal.measurement;

public class PasswordEncoder {
}
