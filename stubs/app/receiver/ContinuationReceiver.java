// Stand-in for androidx's continuation OutcomeReceiver (privacy sandbox ads): resumes the waiting continuation with the result or the error.
package app.receiver;

import android.os.OutcomeReceiver;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public class ContinuationReceiver<R> implements OutcomeReceiver<R, Exception> {
    private final Continuation<Object> continuation;

    @SuppressWarnings("unchecked")
    public ContinuationReceiver(Continuation<?> continuation) {
        this.continuation = (Continuation<Object>) continuation;
    }

    @Override
    public void onResult(R result) {
        continuation.resumeWith(result);
    }

    @Override
    public void onError(Exception error) {
        continuation.resumeWith(ResultKt.createFailure(error));
    }
}
