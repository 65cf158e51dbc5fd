/*
 * Builds a context element keyed by r_2.a whose K ignores every exception passed to it;
 * _preHandler starts out as the handler itself.
 */
package app.async;

import Y7.a_2;
import Y7.i_2;

import y8.r_2;
import y8.s_2;

public final class CoroutineErrorHandler extends a_2 implements s_2 {

    private volatile Object _preHandler;

    public CoroutineErrorHandler() {
        super(r_2.a);
        this._preHandler = this;
    }

    // Does nothing with the exception.
    @Override
    public final void K(i_2 context, Throwable exception) {
    }
}
