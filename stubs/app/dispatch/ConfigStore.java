// Stand-in for Firebase Remote Config's config caches: the active and the default values, the update listeners and their executor.
package app.dispatch;

import java.util.HashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

public class ConfigStore {
    public final AtomicReference<ConfigSnapshot> active = new AtomicReference<>();
    public final AtomicReference<ConfigSnapshot> defaults = new AtomicReference<>();
    public final HashSet listeners = new HashSet();
    public final Executor executor = Executors.newSingleThreadExecutor();
}
