package handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A callback that ignores what it is given (the default of an optional callback).
 */
public final class IndexedCallback implements Function1<Object, Object> {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
