/*
 * Builds one shared instance lazily from the application context; every later call returns that
 * instance, whatever context is passed.
 */
package registry;

import android.content.Context;

import java.util.function.Function;

/**
 * One instance per process, built from the application context on first use.
 */
public final class ContextSingleton<T> {
    private final Function<Context, T> creator;
    private volatile T instance;

    public ContextSingleton(Function<Context, T> creator) {
        this.creator = creator;
    }

    public T get(Context context) {
        T value = instance;
        // Double-checked locking: the volatile read skips the lock once the instance is built, and
        // the re-read inside the lock stops two racing first callers from both running the
        // creator.
        if (value == null) {
            synchronized (this) {
                value = instance;
                if (value == null) {
                    value = creator.apply(context.getApplicationContext());
                    instance = value;
                }
            }
        }
        return value;
    }

    public T getInstance(Context context) {
        return get(context);
    }

    public T getOrCreate(Object context) {
        return get((Context) context);
    }
}
