package registry;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Listeners of app events registered by running components (services); each is run when an
 * event is posted.
 */
public final class ListenerRegistry {
    private static final CopyOnWriteArraySet<Runnable> LISTENERS = new CopyOnWriteArraySet<>();

    private ListenerRegistry() {
    }

    public static void add(Context context, Runnable listener) {
        LISTENERS.add(listener);
    }

    public static void remove(Context context, Runnable listener) {
        LISTENERS.remove(listener);
    }

    public static void post() {
        for (Runnable listener : LISTENERS) listener.run();
    }
}
