package app.gallery;

import java.util.List;

/** Kind 1: the photo grid's item key, the key function's value for the photo at an index. */
public final class PartType implements j8.c_2 {
    public final int kind;
    public final Object keyFunction;
    public final List items;

    public PartType(int kind, Object keyFunction, List items) {
        this.kind = kind;
        this.keyFunction = keyFunction;
        this.items = items;
    }

    @Override
    public Object e(Object index) {
        return lambdas.Invoke.call(keyFunction, items.get(((Number) index).intValue()));
    }
}
