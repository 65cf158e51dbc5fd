// Stand-in for the measurement client inside Firebase Analytics: runs each queued call on one
// worker; nothing leaves the device.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class k0_2 {
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "measurement");
        t.setDaemon(true);
        return t;
    });

    public void b(Runnable call) {
        worker.execute(call);
    }
}
