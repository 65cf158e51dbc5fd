/*
 * Wraps an action as a callback that takes no argument and runs the action on each call.
 */
package callbacks;

import kotlin.Unit;

/**
 * A dialog button's click: runs the dialog's action.
 */
public final class CallbackLambda implements j8.a_2 {
    public final Object action;
    public final int kind;

    public CallbackLambda(Object action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object a() {
        // Runs the stored action, then returns Unit because the callback has no result.
        lambdas.Invoke.call(action);
        return Unit.INSTANCE;
    }
}
