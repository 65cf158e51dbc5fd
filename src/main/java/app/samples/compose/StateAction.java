package app.samples.compose;

/**
 * A click or read over one state: kind 6 shows a dialog (true), kinds 5 and 8 close a dialog or
 * dropdown (false), kind 29 reads the state's value.
 */
public final class StateAction implements app.functions.Function0 {
    public final composeruntime.MutableState state;
    public final int kind;

    public StateAction(Object state, int kind) {
        this.state = (composeruntime.MutableState) state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 6:
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 5:
            case 8:
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 29:
                return state.getValue();
            default:
                throw new IllegalStateException("StateAction kind " + kind);
        }
    }
}
