/*
 * Keeps the state of a suspended WindowSizeLoader.load call. On resume it records the result and
 * calls load on the held loader with a null first argument and itself, so load continues from
 * label.
 */
package app.window;

import app.display.WindowSizeLoader;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WindowSizeContinuation extends ContinuationImpl {

    public Object result;

    public int label;
    public final WindowSizeLoader loader;

    public WindowSizeContinuation(WindowSizeLoader windowSizeLoader, Continuation completion) {
        super(completion);
        this.loader = windowSizeLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the suspended call as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.loader.load(null, this);
    }
}
