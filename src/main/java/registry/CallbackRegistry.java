package registry;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Callbacks registered with a component, run by it in order of registration.
 */
public final class CallbackRegistry {
    public final CopyOnWriteArrayList<Object> callbacks = new CopyOnWriteArrayList<>();
}
