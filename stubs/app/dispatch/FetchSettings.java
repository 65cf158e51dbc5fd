// Stand-in for Firebase Remote Config's fetch handler: no Firebase backend here, so a fetch completes with nothing new.
package app.dispatch;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FetchSettings {
    public static final long DEFAULT_MIN_INTERVAL = 43200L;

    public final Store store;

    public FetchSettings(SharedPreferences prefs) {
        this.store = new Store(prefs);
    }

    public Task<Void> requestFetch(long minimumIntervalSeconds) {
        return Tasks.forResult(null);
    }

    public static final class Store {
        public final SharedPreferences prefs;

        Store(SharedPreferences prefs) {
            this.prefs = prefs;
        }
    }
}
