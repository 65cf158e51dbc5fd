// Stand-in for Play services's StringHelper.
package com.google.android.gms.internal.measurement;

public class StringHelper {
}
