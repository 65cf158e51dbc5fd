package app.values;

import app.compose.ComposerState;
import app.functions.Supplier;

/**
 * Sets a screen state (true) when called: kind 13 the gallery's pending delete, which shows its
 * confirmation; 19 and 20 ContentPanel's states.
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
        state.setValue(true);
        return kotlin.Unit.INSTANCE;
    }
}
