// Stands in for AndroidX lifecycle's MutableCreationExtras.
package androidx.lifecycle.viewmodel;

/**
 * Starts as a copy of the given extras' entries.
 */
public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras(CreationExtras initial) {
        map.putAll(initial.map);
    }

    public <T> void set(Key<T> key, T value) {
        map.put(key, value);
    }
}
