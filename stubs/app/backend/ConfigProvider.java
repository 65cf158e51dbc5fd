// Stands in for Firebase Remote Config's component: gives the one ConfigBackend of the app.
package app.backend;

import android.content.Context;

public final class ConfigProvider {
    private static ConfigBackend backend;

    public synchronized ConfigBackend getInstance() {
        if (backend == null) {
            backend = new ConfigBackend(application());
        }
        return backend;
    }

    /** The running application, as Firebase takes it from its FirebaseApp. */
    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.", e);
        }
    }
}
