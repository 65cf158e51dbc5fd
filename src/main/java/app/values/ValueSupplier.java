package app.values;

import app.compose.ComposerState;
import app.functions.Supplier;

/**
 * Writes a fixed value into a screen state when called: kind 13 clears the state (false), the
 * other kinds (19, 20) set it (true).
 */
public final class ValueSupplier implements Supplier {
    public final ComposerState state;
    public final int kind;

    public ValueSupplier(ComposerState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object get() {
        state.setValue(kind != 13);
        return kotlin.Unit.INSTANCE;
    }
}
