// Stand-in for kotlinx-coroutines' CancellableContinuationImpl (suspendCancellableCoroutine); hands on to kotlinx-coroutines.
package app.concurrent;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public class PendingContinuation<T> extends CancellableContinuationImpl<T> {
    public PendingContinuation(int resumeMode, Continuation<? super T> delegate) {
        super(delegate, resumeMode);
    }
}
