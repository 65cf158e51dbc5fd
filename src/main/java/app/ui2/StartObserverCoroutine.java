package app.ui2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The launched block that starts the account-state observer once the activity is started.
 */
public final class StartObserverCoroutine implements Function2<Object, Object, Object> {
    public final LoginStateAwareActivity activity;

    public StartObserverCoroutine(LoginStateAwareActivity activity, Object continuation) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        return StartObserverCoroutineKt.startObserverCoroutine(activity, (Continuation<? super kotlin.Unit>) continuation);
    }
}
