package app.gallery;

import java.util.List;

/** The key of a lazy list row: the key factory applied to the row's item. */
public final class KeyLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final Object keyFactory;
    public final List<?> items;

    public KeyLambda(int kind, Object keyFactory, List<?> items) {
        this.kind = kind;
        this.keyFactory = keyFactory;
        this.items = items;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object index) {
        return ((kotlin.jvm.functions.Function1<Object, Object>) keyFactory).invoke(items.get((Integer) index));
    }
}
