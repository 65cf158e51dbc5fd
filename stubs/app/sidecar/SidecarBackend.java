// Stands in for Jetpack WindowManager's sidecar window backend (one shared instance, built under the lock).
package app.sidecar;

import app.backend.WindowBackend;
import java.util.concurrent.locks.ReentrantLock;

public final class SidecarBackend implements WindowBackend {
    public static volatile SidecarBackend instance;
    public static final ReentrantLock lock = new ReentrantLock();

    public final SidecarCompat compat;

    public SidecarBackend(SidecarCompat compat) {
        this.compat = compat;
    }
}
