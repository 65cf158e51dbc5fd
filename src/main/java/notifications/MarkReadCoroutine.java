/*
 * Two-parameter suspend lambda that passes an IntentDispatcher to the manager's messageCache. Its
 * body matches ClearChatCoroutine's, and the dispatcher's kind decides the listener call.
 */
package notifications;

import com.google.android.gms.internal.measurement.X1_2;

import Y7.Continuation;
import T7.Unit;

public final class MarkReadCoroutine extends a8.i_2 implements j8.e_2 {
    public final MessageNotificationManager owner;
    public final IntentDispatcher dispatcher;

    public MarkReadCoroutine(MessageNotificationManager messageNotificationManager, IntentDispatcher intentDispatcher, Continuation continuation2) {
        super(2, continuation2);
        this.owner = messageNotificationManager;
        this.dispatcher = intentDispatcher;
    }

    /**
     * Builds a copy tied to the given continuation and runs it immediately with Unit, ignoring the
     * first argument.
     */
    @Override
    public final Object i(Object obj, Object obj2) {
        MarkReadCoroutine markReadCoroutine = (MarkReadCoroutine) m((Continuation) obj2, obj);
        Unit unit = Unit.INSTANCE;
        markReadCoroutine.o(unit);
        return unit;
    }

    @Override
    public final Continuation m(Continuation continuation2, Object obj) {
        return new MarkReadCoroutine(this.owner, this.dispatcher, continuation2);
    }

    /**
     * Returns Unit after one dispatch and never suspends.
     */
    @Override
    public final Object o(Object obj) {
        X1_2.A(obj);
        this.owner.messageCache.dispatch(this.dispatcher);
        return Unit.INSTANCE;
    }
}
