// Stand-in for the Google Mobile Ads SDK's executors: BACKGROUND runs on a single worker.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AdsExecutors {
    public static final Executor BACKGROUND = Executors.newSingleThreadExecutor();
}
