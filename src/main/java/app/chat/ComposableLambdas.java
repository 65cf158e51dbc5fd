package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Slot bodies of the notification dialog (kind 8 loading, 9 error, 10 the unused third slot). They
 * emit no nodes of their own: only the composer's skip bookkeeping runs.
 */
public final class ComposableLambdas implements Function2 {
    public final int kind;

    public ComposableLambdas(int kind, byte unused) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        l0.s_2 c = (l0.s_2) composer;
        int changed = (Integer) changedFlags;
        if (!c.T(changed & 1, (changed & 3) != 2)) {
            c.W();
        }
        return Unit.INSTANCE;
    }
}
