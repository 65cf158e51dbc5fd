// Stand-in for Crashlytics' core: the start time and the worker that reports are queued on.
package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CrashlyticsCore {
    public final long startTime = System.currentTimeMillis();
    public final Workers crashlyticsWorkers = new Workers();

    public static final class Workers {
        public final ExecutorService common = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "crashlytics-common");
            t.setDaemon(true);
            return t;
        });
    }
}
