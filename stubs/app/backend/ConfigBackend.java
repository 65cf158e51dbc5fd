// Stands in for FirebaseRemoteConfig: no backend here, so a fetch brings nothing and the defaults stay.
package app.backend;

import android.content.Context;

import app.dispatch.ConfigSnapshot;
import app.dispatch.ConfigStore;
import app.dispatch.FetchSettings;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class ConfigBackend {
    public final ConfigStore store = new ConfigStore();
    public final FetchSettings settings;
    public final Executor executor;
    public final Cache fetchedConfigs = new Cache();
    public final Cache activatedConfigs = new Cache();

    public ConfigBackend(Context context) {
        this.settings = new FetchSettings(context.getSharedPreferences("frc_fetch", Context.MODE_PRIVATE));
        this.executor = store.executor;
    }

    public Task<Void> ensureInitialized() {
        return Tasks.forResult(null);
    }

    /** Makes the fetched config the active one; true when there was one to activate. */
    public Task<Boolean> activate() {
        ConfigSnapshot fetched = fetchedConfigs.value.get();
        if (fetched == null || fetched == activatedConfigs.value.get()) {
            return Tasks.forResult(false);
        }
        activatedConfigs.value.set(fetched);
        store.active.set(fetched);
        return Tasks.forResult(true);
    }

    /** Stands in for ConfigCacheClient: one stored config. */
    public static final class Cache {
        public final AtomicReference<ConfigSnapshot> value = new AtomicReference<>();

        public Task<ConfigSnapshot> getAsync() {
            return Tasks.forResult(value.get());
        }
    }
}
