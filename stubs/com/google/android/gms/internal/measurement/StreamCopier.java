// Stand-in for Play services's StreamCopier.
package com.google.android.gms.internal.measurement;

public class StreamCopier {
}
