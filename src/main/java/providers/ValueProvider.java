package providers;

import kotlin.jvm.functions.Function0;

/**
 * A value built on first use: the default size of a drawable painter (none, unspecified).
 */
public final class ValueProvider implements Function0<Object> {
    public final int kind;

    public ValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
