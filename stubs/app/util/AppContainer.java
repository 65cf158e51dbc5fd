// Stand-in for FirebaseApp and its component container: a component is built (no-argument constructor) on first request.
package app.util;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class AppContainer {
    private static AppContainer instance;

    private final Map<Class<?>, Object> components = new HashMap<>();

    private AppContainer() {
    }

    public static synchronized AppContainer getInstance() {
        if (instance == null) throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        return instance;
    }

    public static synchronized AppContainer initialize(Context context) {
        if (instance == null) instance = new AppContainer();
        return instance;
    }

    public synchronized Object get(Class<?> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                // Any class with a no-argument constructor is built on request, unlike Firebase,
                // which serves only registered components through their factories.
                component = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No component for " + type.getName(), e);
            }
            components.put(type, component);
        }
        return component;
    }
}
