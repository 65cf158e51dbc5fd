// Stand-in for Play services's ThrowOnFailure.
package com.google.android.gms.internal.measurement;

public class ThrowOnFailure {
}
