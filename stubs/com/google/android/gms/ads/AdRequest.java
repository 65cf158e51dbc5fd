// Stand-in for the Google Mobile Ads AdRequest.
package com.google.android.gms.ads;

public class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new requests.AdRequest();
        }
    }
}
