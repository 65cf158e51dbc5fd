// Stands in for RecyclerView's AdapterHelper under its shrunk name: the queue of pending adapter updates.
package androidx.recyclerview.widget;

import java.util.ArrayList;

public final class o_2 {
    public int a;
    public final Object f = new ArrayList<y0_2>();

    /** hasPendingUpdates */
    public final boolean k() {
        return !((ArrayList<?>) f).isEmpty();
    }

    /** obtainUpdateOp */
    public final y0_2 m(Object payload, int cmd, int positionStart, int itemCount) {
        return new y0_2(cmd, positionStart, itemCount, payload);
    }

    void clear() {
        ((ArrayList<?>) f).clear();
        a = 0;
    }
}
