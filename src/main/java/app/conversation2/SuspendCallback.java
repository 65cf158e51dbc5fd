/*
 * Continuation frame for ActionDispatcher.checkAvailability: when resumed, it stores the incoming
 * result, marks its label and calls that method again with zero arguments, passing itself so the
 * call can continue.
 */
package app.conversation2;

import a8.c_2;

import app.core.ActionDispatcher;

public final class SuspendCallback extends c_2 {
    public Object result;
    public int labelState;
    public final ActionDispatcher stateMachine;

    public SuspendCallback(ActionDispatcher dispatcher, c_2 continuation) {
        super(continuation);
        this.stateMachine = dispatcher;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // The sign bit marks this continuation as being resumed.
        this.labelState |= 0x80000000;
        return this.stateMachine.checkAvailability(0, 0, 0L, this);
    }
}
