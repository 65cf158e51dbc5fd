package app.core;

import android.content.Context;

/**
 * A piece of work handed from one component to another: an action of a given kind on a target,
 * or (built from a context) the account's availability check and the worker that takes over
 * when its queue is empty.
 */
public final class ActionDispatcher {
    public final int kind;
    public final Object target;
    public final Context context;
    public Object whenEmpty;

    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.context = null;
    }

    public ActionDispatcher(Context context, Object target) {
        this.kind = 0;
        this.target = target;
        this.context = context;
        this.whenEmpty = new app.contacts5.ChatProvider(context);
    }

    /**
     * Checks the account's availability up to times times, interval ms apart; completes at once
     * (the server side of the check is not part of this app).
     */
    public Object checkAvailability(int number, int times, long interval, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
