// Stand-in for a request-failure listener of the Google Mobile Ads SDK (shrunk name): d is told the error.
package com.google.android.gms.internal.ads;

public interface X3 {
    void d(Y3_2 error);
}
