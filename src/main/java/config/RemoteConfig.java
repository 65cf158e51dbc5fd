package config;

import android.content.Context;

import registry.ContextSingleton;

/**
 * The remote configuration under the name the service and the API builders use.
 */
public class RemoteConfig extends Configurator {
    public static final ContextSingleton<RemoteConfig> factory = new ContextSingleton<>(RemoteConfig::new);
    public static final ContextSingleton<RemoteConfig> holder = factory;

    public RemoteConfig(Context context) {
        super(context);
    }

    public String read(String key) {
        return getString(key);
    }
}
