package pl.pellefen.config;

import android.content.Context;
import android.content.SharedPreferences;

/** The server configuration values kept on the device, by key. */
public final class ConfigStore {
    private static ConfigStore instance;

    private final SharedPreferences prefs;

    private ConfigStore(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static synchronized ConfigStore getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigStore(context);
        }
        return instance;
    }

    public static ConfigStore get(Context context) {
        return getInstance(context);
    }

    /** The value of the key, or "" when none is stored. */
    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public String getValue(String key) {
        return getString(key);
    }

    public void clear() {
        prefs.edit().clear().apply();
    }
}
