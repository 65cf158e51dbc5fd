/*
 * Lazily builds one instance from the first caller's argument, using double-checked locking on a
 * volatile field. Arguments passed on later calls are ignored. getInstance and get only forward to
 * getOrCreate.
 */
package util;

import kotlin.jvm.functions.Function1;

/** Builds one instance from an argument on first use and hands the same instance out afterwards. */
public class SingletonHolder<T, A> {
    private Function1<? super A, ? extends T> creator;
    private volatile T instance;

    protected SingletonHolder() {
    }

    public SingletonHolder(Function1<? super A, ? extends T> creator) {
        this.creator = creator;
    }

    @SuppressWarnings("unchecked")
    public T getOrCreate(Object arg) {
        // Reading the volatile field once lets calls after creation return without taking the
        // lock.
        T value = instance;
        if (value != null) return value;
        synchronized (this) {
            if (instance == null) {
                instance = creator.invoke((A) arg);
                // The creator is dropped once it has run, so anything it captured can be
                // collected.
                creator = null;
            }
            return instance;
        }
    }

    public T getInstance(A arg) {
        return getOrCreate(arg);
    }

    public T get(A arg) {
        return getOrCreate(arg);
    }
}
