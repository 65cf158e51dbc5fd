/*
 * Reacts to values collected from the activity's flows, with kind choosing the reaction. Kind 0
 * runs HintCoroutine with the Boolean as hideHint, kind 1 finishes the activity on a FinishEvent,
 * and any other kind runs ShowMessageDialogCoroutine, but only for true. Both coroutines go
 * through runWith on the main dispatcher. When that suspends, the suspension marker is returned so
 * the caller resumes later; otherwise the unit value is returned.
 */
package app.ui2;

public final class StateCollector implements flow.ValueCollector {
    public final int kind;
    public final LoginStateAwareActivity activity;

    public StateCollector(LoginStateAwareActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value, continuations.Continuation2 continuation) {
        int kind = this.kind;
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        LoginStateAwareActivity activity = this.activity;
        Object unit = units.UnitValue.instance;
        switch (kind) {
            case 0:
                {
                    // Unboxing a null value throws a NullPointerException. True hides the hint,
                    // while false may show it.
                    boolean booleanValue = (Boolean) value;
                    scheduling.Scheduler defaultDispatcher = coroutines.DispatcherSet.defaultDispatcher;
                    Object result = coroutines.CoroutineLauncher.runWith(dispatch.MainDispatcherHolder.dispatcher,
                            new HintCoroutine(activity, booleanValue, null), continuation);
                    return result == suspended ? result : unit;
                }
            case 1:
                {
                    events.FinishEvent event = (events.FinishEvent) value;
                    int flags = LoginStateAwareActivity.DEFAULT_FLAGS;
                    activity.finish();
                    return unit;
                }
            default:
                // A false value returns the unit value without starting the dialog coroutine.
                if ((Boolean) value) {
                    scheduling.Scheduler defaultDispatcher = coroutines.DispatcherSet.defaultDispatcher;
                    Object result = coroutines.CoroutineLauncher.runWith(dispatch.MainDispatcherHolder.dispatcher,
                            new ShowMessageDialogCoroutine(activity, null), continuation);
                    if (result == suspended) {
                        unit = result;
                    }
                }
                return unit;
        }
    }
}
