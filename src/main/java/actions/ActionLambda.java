package actions;

import kotlin.Unit;

/**
 * A button's click action that runs the caller's callback (close or confirm).
 */
public final class ActionLambda implements j8.a_2 {
    public final Object callback;
    public final int kind;

    public ActionLambda(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object a() {
        lambdas.Invoke.call(callback);
        return Unit.INSTANCE;
    }
}
