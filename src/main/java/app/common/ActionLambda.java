package app.common;

import kotlin.Unit;

/**
 * A button bar click: runs the bar's action.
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
        lambdas.Invoke.call(action);
        return Unit.INSTANCE;
    }
}
