package app.common;

import kotlin.Unit;

/**
 * A dialog's confirm button click: closes the dialog (its shown state) and runs its action.
 */
public final class ActionLambda implements j8.a_2 {
    public final Object state;
    public final Object action;
    public final int kind;

    public ActionLambda(Object state, Object action, int kind) {
        this.state = state;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object a() {
        ((l0.b0) state).setValue(Boolean.FALSE);
        lambdas.Invoke.call(action);
        return Unit.INSTANCE;
    }
}
