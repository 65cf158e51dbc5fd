package app.ui2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The launched block that hands the activity the events of the drop-oldest channel.
 */
public final class ScheduleDialogCoroutine implements Function2<Object, Object, Object> {
    public final LoginStateAwareActivity activity;

    public ScheduleDialogCoroutine(LoginStateAwareActivity activity, Object continuation) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        return ScheduleDialogCoroutineKt.scheduleDialog(activity, (Continuation<? super kotlin.Unit>) continuation);
    }
}
