package config;

import android.content.Context;

import app.configurator.RemoteConfigurator;
import registry.ContextSingleton;

/**
 * The remote configuration (server addresses, limits, flags) under the name the image helper
 * uses; values come from the app's remote configurator.
 */
public class Configurator {
    public static final ContextSingleton<Configurator> holder = new ContextSingleton<>(Configurator::new);

    public final RemoteConfigurator configurator;

    public Configurator(Context context) {
        this.configurator = RemoteConfigurator.holder.getInstance(context);
    }

    public String getValue(String key) {
        return configurator.getString(key);
    }

    public String getString(String key) {
        return configurator.getString(key);
    }

    public int getInt(String key) {
        return configurator.getInt(key);
    }

    public long getLong(String key) {
        return configurator.getLong(key);
    }

    public boolean getBoolean(String key) {
        return configurator.getBoolean(key);
    }
}
