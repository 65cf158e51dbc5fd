package registry;

import android.content.Context;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The accounts whose contacts are being fetched from the public directory at the moment; their
 * connection info is hidden meanwhile.
 */
public final class ContactsRegistry {
    public static final ContextSingleton<ContactsRegistry> HOLDER = new ContextSingleton<>(ContactsRegistry::new);
    public static final ContextSingleton<ContactsRegistry> holder = HOLDER;

    private final Set<Long> ids = Collections.newSetFromMap(new ConcurrentHashMap<>());

    private ContactsRegistry(Context context) {
    }

    public boolean contains(long id) {
        return ids.contains(id);
    }

    public void add(long id) {
        ids.add(id);
    }

    public void remove(long id) {
        ids.remove(id);
    }
}
