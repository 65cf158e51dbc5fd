package factories;

import app.functions.Supplier;
import runtime.ComposerState;

/** Makes a screen's remembered state by kind; 25: a section's expanded flag, collapsed at first. */
public final class StateFactory implements Supplier {
    public final int kind;

    public StateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new ComposerState(Boolean.FALSE);
    }
}
