package tasks;

import android.content.Context;

import profile.AppDatabase;

/** Makes, from a context, the object its kind names: 28 the profiles store (AppDatabase). */
public final class ContextSupplier implements java.util.function.Supplier<Object> {
    public final Context context;
    public final int kind;

    public ContextSupplier(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            default:
                return AppDatabase.getInstance(context);
        }
    }
}
