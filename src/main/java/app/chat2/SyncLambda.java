/*
 * Two suspend-lambda bodies selected by kind. Kind 0 puts a MessageSyncManager's pending map
 * values and the timestamps of its current conversations into one list, stores the largest as
 * lastSyncTime, and then empties conversations. Any other kind hands its target to y.b_2.b. e
 * builds a fresh instance with the given continuation and a target cast to match the kind, runs o
 * on it and returns the unit value whatever o returns.
 */
package app.chat2;

import T7.y_2;

import com.google.android.gms.internal.measurement.X1_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;

public final class SyncLambda extends a8.i_2 implements j8.c_2 {
    public final int kind;
    public final Object target;

    public SyncLambda(Object target, Y7.d_2 continuation, int kind) {
        super(1, continuation);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object e(Object result) {
        int kind = this.kind;
        Y7.d_2 continuation = (Y7.d_2) result;
        switch (kind) {
            case 0:
                {
                    SyncLambda syncLambda = new SyncLambda((MessageSyncManager) this.target, continuation, 0);
                    y_2 unit = y_2.a;
                    syncLambda.o(unit);
                    return unit;
                }
            default:
                {
                    SyncLambda syncLambda = new SyncLambda((y.b_2) this.target, continuation, 1);
                    y_2 unit = y_2.a;
                    syncLambda.o(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object o(Object result) {
        switch (this.kind) {
            case 0:
                {
                    X1_2.A(result);
                    Collection pendingKeys = ((MessageSyncManager) this.target).pendingMap.values();
                    Iterable sessions = (Iterable) ((MessageSyncManager) this.target).conversations;
                    // One T7.t_2 is built per session from its chatMessage timestamp; pending
                    // values are not converted, and the loop below casts every element to T7.t_2,
                    // so a pending value of another type fails there.
                    ArrayList converted = new ArrayList<>(U7.m_2.Y(sessions, 10));
                    for (MessageSession session : (Iterable<MessageSession>) sessions) {
                        long lastTimestamp = session.chatMessage.timestamp;
                        converted.add(new T7.t_2(lastTimestamp));
                    }
                    ArrayList list = U7.l_2.s0(pendingKeys, converted);
                    MessageSyncManager manager = (MessageSyncManager) this.target;
                    // The newest known timestamp becomes the new sync point
                    Iterator it = list.iterator();
                    // Linear scan for the maximum by T7.t_2.compareTo: for timestamps 5, 9, 7,
                    // maxKey goes 5, then 9, and stays 9.
                    T7.t_2 maxKey;
                    if (!it.hasNext()) {
                        maxKey = null;
                    } else {
                        long firstTimestamp = ((T7.t_2) it.next()).a;
                        maxKey = new T7.t_2(firstTimestamp);
                        while (it.hasNext()) {
                            long nextTimestamp = ((T7.t_2) it.next()).a;
                            T7.t_2 nextKey = new T7.t_2(nextTimestamp);
                            if (maxKey.compareTo(nextKey) < 0) {
                                maxKey = nextKey;
                            }
                        }
                    }
                    long newTimestamp;
                    if (maxKey != null) {
                        newTimestamp = maxKey.a;
                    } else {
                        // With no pending values and no sessions the stored lastSyncTime is kept;
                        // the unsigned check is true only when that value is 0, and then 0 is
                        // written again.
                        newTimestamp = ((MessageSyncManager) this.target).lastSyncTime;
                        if (Long.compareUnsigned(0L, newTimestamp) >= 0) {
                            newTimestamp = 0L;
                        }
                    }
                    // Conversations are replaced with CollectionsKt.emptyList() only after their timestamps were
                    // copied into the list above.
                    manager.lastSyncTime = newTimestamp;
                    ((MessageSyncManager) this.target).conversations = CollectionsKt.emptyList();
                    return y_2.a;
                }
            default:
                // Kind 1 does nothing but pass its target to y.b_2.b.
                X1_2.A(result);
                y.b_2.b((y.b_2) this.target);
                return y_2.a;
        }
    }
}
