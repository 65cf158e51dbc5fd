package actions;

import android.content.Intent;

import continuations.Continuation2;
import coroutines.SuspendLambda;
import kotlin.Unit;
import session.Session;

/**
 * The notification action of the share version's receiver. That version keeps no notification
 * manager of its own (the chat version's receiver handles the actions), so the intent is taken
 * and dropped.
 */
public final class ReceiveAction extends SuspendLambda {
    public final Session session;
    public final Intent intent;

    public ReceiveAction(Session session, Intent intent, Continuation2 completion) {
        super(2, completion);
        this.session = session;
        this.intent = intent;
    }

    @Override
    public Continuation2 create(Continuation2 completion, Object value) {
        return new ReceiveAction(session, intent, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
