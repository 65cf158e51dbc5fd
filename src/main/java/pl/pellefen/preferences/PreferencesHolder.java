package pl.pellefen.preferences;

import android.content.Context;

import app.widget.LazyValue;

/**
 * The one instance of a preferences class, built on first use from the application context by its
 * constructor reference; every holder name of AppPreferences and NoBackupPreferences is one of
 * these.
 */
public final class PreferencesHolder<T> extends LazyValue<T> {
    private final kotlin.jvm.functions.Function1<Object, ?> constructor;

    @SuppressWarnings("unchecked")
    public PreferencesHolder(kotlin.jvm.functions.Function1<?, ?> constructor) {
        super(null, 0);
        this.constructor = (kotlin.jvm.functions.Function1<Object, ?>) constructor;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getOrCreate(Object context) {
        Object current = value;
        if (current == null) {
            synchronized (this) {
                current = value;
                if (current == null) {
                    current = constructor.invoke(((Context) context).getApplicationContext());
                    value = current;
                }
            }
        }
        return (T) current;
    }

    @Override
    public T get(Context context) {
        return getOrCreate(context);
    }

    /** get with the context as Compose's LocalContext hands it over. */
    public T get(Object context) {
        return getOrCreate(context);
    }

    public T getInstance(Context context) {
        return getOrCreate(context);
    }

    public T obtain(Context context) {
        return getOrCreate(context);
    }
}
