package app.base;

import kotlin.Unit;

/**
 * A selection bar button's click: runs the bar's action.
 */
public final class ClickLambda implements j8.a_2 {
    public final Object action;
    public final int kind;

    public ClickLambda(Object action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object a() {
        lambdas.Invoke.call(action);
        return Unit.INSTANCE;
    }
}
