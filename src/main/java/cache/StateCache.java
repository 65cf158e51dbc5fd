package cache;

import app.login3.LoginSession;
import state.StateTask;

/**
 * The sign-in flow's service handle: made on demand by supplier and kept (cachedValue, cachedAt)
 * until the flow clears it; session and flowId tie it to the flow it serves.
 */
public final class StateCache {
    public final Object supplier;
    public long cachedAt;
    public Object cachedValue;
    public Object session;
    public long flowId;

    public StateCache(Object supplier) {
        this.supplier = supplier;
    }

    /** The handle, made by the supplier on first use. */
    public synchronized Object get() {
        if (cachedValue == null) {
            cachedValue = ((java.util.function.Supplier<?>) supplier).get();
            cachedAt = System.currentTimeMillis();
        }
        return cachedValue;
    }

    /** Ties the handle to the flow and has the flow's worker check that its new account signs in. */
    public synchronized void attach(long flowId, Object session) {
        this.flowId = flowId;
        this.session = session;
        LoginSession loginSession = (LoginSession) session;
        loginSession.runOnWorker(new StateTask(loginSession.persistentFields.uin, 0, this), flowId);
    }
}
