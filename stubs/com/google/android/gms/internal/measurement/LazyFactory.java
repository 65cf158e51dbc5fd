// Stand-in for Play services's LazyFactory.
package com.google.android.gms.internal.measurement;

public class LazyFactory {
}
