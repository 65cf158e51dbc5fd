// Stand-in for Play services's StreamCopier: copies a stream to the end.
package com.google.android.gms.internal.measurement;

public class StreamCopier {
    public static long copy(java.io.InputStream in, java.io.OutputStream out) throws java.io.IOException {
        byte[] buffer = new byte[8192];
        long total = 0;
        for (int n; (n = in.read(buffer)) != -1; total += n) out.write(buffer, 0, n);
        return total;
    }
}
