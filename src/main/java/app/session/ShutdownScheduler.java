/*
 * Function reference whose invoke branches on mode. In mode 0, bound to a GGService, it decides
 * whether the shutdown waits or is dispatched now. In any other mode, it passes each FlowItem to
 * the bound ItemCollector.
 */
package app.session;

import app.flow1.FlowItem;
import app.flow2.ItemCollector;
import app.init.AppStartState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import notifications.DispatchCoroutine;
import pl.pellefen.ggservice.GGService;

public final class ShutdownScheduler extends k8.a_2 implements Function1 {
    public final int mode;

    public ShutdownScheduler(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode) {
        super(arity, flags, owner, receiver, name, signature);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.a;
        switch (mode) {
            case 0:
                Continuation continuation = (Continuation) obj;
                GGService service = (GGService) receiver;
                int flags = GGService.FLAG_NONE;
                AppStartState appStartState = ((AppStartState) AppStartState.INSTANCE.getOrCreate(service));
                // Computes the delay left in a 40-second window: if foregroundStart is positive
                // the window restarts now, giving 40000 ms; otherwise it counts from
                // backgroundStart, so a start 15000 ms ago leaves 25000 ms, and a start of 0 gives
                // a negative value.
                long currentTimeMillis = (appStartState.foregroundStart.get() > 0 ? System.currentTimeMillis() : appStartState.backgroundStart.get()) - System.currentTimeMillis() + 40000L;

                if (currentTimeMillis > 0L) {
                    // When time remains, task 41 is scheduled with another mode-0
                    // ShutdownScheduler bound to the same service, so the same check runs again
                    // when it is invoked; otherwise a DispatchCoroutine with argument 2 is posted
                    // at once.
                    service.scheduleTask(41, currentTimeMillis, new ShutdownScheduler(1, service, GGService.class, "handlerScheduledShutdown",
                            "handlerScheduledShutdown()V", 4, 0));
                } else {
                    service.postToQueue(new DispatchCoroutine(service, null, 2));
                }
                return unit;
            default:
                FlowItem item = (FlowItem) obj;
                ((ItemCollector) receiver).collect(item);
                return unit;
        }
    }
}
