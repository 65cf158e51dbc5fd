// Stands in for the Remote Config task that tells a listener which activated value was read.
package app.runnable;

import app.backend.ConfigListener;
import app.dispatch.ConfigSnapshot;

public final class UpdateRunnable implements Runnable {
    private final ConfigListener listener;
    private final String key;
    private final ConfigSnapshot config;

    public UpdateRunnable(ConfigListener listener, String key, ConfigSnapshot config, int kind) {
        this.listener = listener;
        this.key = key;
        this.config = config;
    }

    @Override
    public void run() {
        listener.accept(key, config);
    }
}
