package app.ui2;

import app.common.LogoutTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Launched in the screen's scope when the user logs out: drops the signed-in account.
 */
public final class SessionStateCollector implements Function2<Object, Object, Object> {
    public final BaseSessionActivity activity;

    public SessionStateCollector(BaseSessionActivity activity, Object continuation) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        new LogoutTask(1, activity).run();
        return Unit.INSTANCE;
    }
}
