package state;

import android.content.ContentUris;

import app.login3.LoginSession;
import app.session.LoginCheckListener;
import app.session.LoginResult;
import app.session.LoginStatus;
import cache.StateCache;
import profile.AppDatabase;

/**
 * Work the registration flow posts for a user number under the session lock: kind 0 checks that
 * the new account signs in to the messaging server, stores it with the flow's password in the
 * profiles store (its id in the session's counter) and moves the flow on (or to its profile
 * creation error); kind 7 makes the new account the active one.
 */
public final class StateTask implements Runnable {
    public final int uin;
    public final int kind;
    public final Object lock;

    public StateTask(int uin, int kind, Object lock) {
        this.uin = uin;
        this.kind = kind;
        this.lock = lock;
    }

    @Override
    public void run() {
        StateCache cache = (StateCache) lock;
        LoginSession session;
        long flowId;
        synchronized (cache) {
            session = (LoginSession) cache.session;
            flowId = cache.flowId;
        }
        if (session == null || session.persistentFields.flowId != flowId) {
            return;
        }
        String number = String.valueOf(uin);
        if (kind == 0) {
            LoginResult result = new LoginCheckListener(session.appContext, number, session.persistentFields.password, false, null).performCheck();
            synchronized (session) {
                if (session.persistentFields.flowId == flowId) {
                    if (result.checkStatus == LoginStatus.LOGIN_OK) {
                        // the account is stored once it signs in (made active at the done step): the
                        // profile step's avatar goes out for it
                        session.counter = ContentUris.parseId(((AppDatabase) cache.get()).multiHolder.insertAccount(number, number, false, uin, session.persistentFields.password, true));
                        session.getState().g();
                    } else {
                        session.getState().h();
                    }
                }
            }
            return;
        }
        ((AppDatabase) cache.get()).multiHolder.activateByNumber(uin);
    }
}
