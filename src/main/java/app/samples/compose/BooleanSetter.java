package app.samples.compose;

import app.functions.Callback0;
import app.runtime.ComposerState;
import kotlin.Unit;

/**
 * Closes what a flag state keeps open: kind 0 the attachment menu's dismiss, kind 1 the preview
 * info dialog's dismiss. Both write false to the state.
 */
public final class BooleanSetter implements Callback0 {
    public final ComposerState state;
    public final int kind;

    public BooleanSetter(ComposerState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
