// Stand-in for Play services's UriChecks.
package com.google.android.gms.internal.measurement;

public class UriChecks {
}
