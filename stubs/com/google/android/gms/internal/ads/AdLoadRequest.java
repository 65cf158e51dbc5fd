// Stand-in for the Google Mobile Ads SDK's load request: whether its type is overridden, and its origin.
package com.google.android.gms.internal.ads;

public class AdLoadRequest {
    public boolean overridesType;
    public final Params params = new Params();

    public static class Params {
        public String origin;
        public String originId;
    }
}
