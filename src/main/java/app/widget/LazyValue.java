/*
 * Creates a value lazily, once, from a one-argument creator, using double-checked locking on a
 * volatile field. get feeds the creator the application context, while getOrCreate feeds it any
 * argument. Whichever of them runs first fixes the value for every later call. After that the
 * creator reference is dropped, and b simply delegates to get.
 */
package app.widget;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import k8.h_2;
import kotlin.jvm.internal.Intrinsics;

public abstract class LazyValue<T> extends util.SingletonHolder<T, Object> implements singleton.SingletonHolder {
    public Object creator;
    /**
     * Volatile, so the unlocked read on the fast path sees a fully published value.
     */
    public volatile Object value;

    // Kind 1 checks the creator for null
    public LazyValue(Function1 creator, int kind) {
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(creator, "creator");
                this.creator = creator;
                return;
            default:
                this.creator = creator;
                return;
        }
    }

    public T get(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Object value = this.value;
        if (value != null) {
            return (T) value;
        }
        synchronized (this) {
            // Read again under the lock so that a value set by another thread in the meantime is
            // returned instead of a second one being created.
            Object value2 = this.value;
            if (value2 == null) {
                Object creator = this.creator;
                Intrinsics.checkNotNull(creator);
                // The creator receives the application context rather than the caller's, such as
                // an Activity.
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                Object result = ((Function1) creator).invoke(applicationContext);
                this.value = result;
                // The creator is cleared after first creation so that it and anything it captures
                // can be collected. The non-null check on creator therefore only matters before
                // the value exists.
                this.creator = null;
                return (T) result;
            }
            return (T) value2;
        }
    }

    public T b(Context context) {
        return get(context);
    }

    public T getOrCreate(Object param) {
        Object value = this.value;
        if (value != null) {
            return (T) value;
        }
        synchronized (this) {
            Object value2 = this.value;
            if (value2 == null) {
                Function1 creator = (Function1) this.creator;
                Intrinsics.checkNotNull(creator);
                // Unlike get, param reaches the creator unchanged, with no null check and no
                // context conversion.
                Object result = creator.invoke(param);
                this.value = result;
                this.creator = null;
                return (T) result;
            }
            return (T) value2;
        }
    }
}
