/*
 * Two-parameter suspend lambda that hands a ReplyTextBlock to the manager's messageCache for
 * dispatch.
 */
package notifications;

import com.google.android.gms.internal.measurement.X1_2;

import Y7.Continuation;
import T7.Unit;

public final class ReplyCoroutine extends a8.i_2 implements j8.e_2 {
    public final ReplyTextBlock block;
    public final MessageNotificationManager owner;

    public ReplyCoroutine(MessageNotificationManager messageNotificationManager, ReplyTextBlock replyTextBlock, Continuation continuation2) {
        super(2, continuation2);
        this.owner = messageNotificationManager;
        this.block = replyTextBlock;
    }

    /**
     * Builds a copy bound to the given continuation and runs it at once with Unit; the first
     * argument is not used.
     */
    @Override 
    public final Object i(Object obj, Object obj2) {
        ReplyCoroutine replyCoroutine = (ReplyCoroutine) m((Continuation) obj2, obj);
        Unit unit = Unit.INSTANCE;
        replyCoroutine.o(unit);
        return unit;
    }

    @Override
    public final Continuation m(Continuation continuation2, Object obj) {
        return new ReplyCoroutine(this.owner, this.block, continuation2);
    }

    /**
     * Finishes in one step, returning Unit without suspending.
     */
    @Override
    public final Object o(Object obj) {
        X1_2.A(obj);
        this.owner.messageCache.dispatch(this.block);
        return Unit.INSTANCE;
    }
}
