package app.ui2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The launched block that hands the drawer screen the events of the rendezvous channel.
 */
public final class ScheduleCoroutine implements Function2<Object, Object, Object> {
    public final MainDrawerActivity host;

    public ScheduleCoroutine(MainDrawerActivity host, Object continuation) {
        this.host = host;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        return ScheduleCoroutineKt.scheduleRendezvous(host, (Continuation<? super kotlin.Unit>) continuation);
    }
}
