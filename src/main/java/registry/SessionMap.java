/*
 * Caches one entry per account id in a concurrent map, so getOrCreate and its two aliases run the
 * subclass's create only for an id that has no entry yet.
 */
package registry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps one entry per account (profile) id, created on first use by create.
 */
public abstract class SessionMap {
    public final Map entries;

    public SessionMap(int concurrencyLevel) {
        this.entries = new ConcurrentHashMap(16, 0.75f, concurrencyLevel);
    }

    public abstract Object create(long id);

    public final Object getOrCreate(long id) {
        // If create returns null, computeIfAbsent stores nothing, so create runs again on the next
        // call for that id.
        return ((ConcurrentHashMap<Long, Object>) entries).computeIfAbsent(id, this::create);
    }

    public final Object getSession(long id) {
        return getOrCreate(id);
    }

    public final Object forAccount(long id) {
        return getOrCreate(id);
    }
}
