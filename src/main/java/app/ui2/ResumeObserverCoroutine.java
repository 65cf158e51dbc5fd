package app.ui2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The launched block that waits for the session once the activity is resumed.
 */
public final class ResumeObserverCoroutine implements Function2<Object, Object, Object> {
    public final LoginStateAwareActivity activity;

    public ResumeObserverCoroutine(LoginStateAwareActivity activity, Object continuation) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        return ResumeObserverCoroutineKt.resumeObserverCoroutine(activity, (Continuation<? super kotlin.Unit>) continuation);
    }
}
