// Stands in for AsyncListDiffer's background comparison (shrunk name).
package androidx.recyclerview.widget;

import java.util.List;

public final class e_2 implements Runnable {
    private final g_2 differ;
    private final List oldList;
    private final List newList;
    private final int generation;

    public e_2(g_2 differ, List oldList, List newList, int generation) {
        this.differ = differ;
        this.oldList = oldList;
        this.newList = newList;
        this.generation = generation;
    }

    @Override
    public void run() {
        c_2 callback = (c_2) differ.b.c;
        // Unlike DiffUtil, only same-index items are compared; one mismatch marks the whole list
        // changed.
        boolean same = oldList.size() == newList.size();
        for (int i = 0; same && i < oldList.size(); i++) {
            Object o = oldList.get(i);
            Object n = newList.get(i);
            same = o == n || (o != null && n != null && callback != null && callback.d(o, n) && callback.b(o, n));
        }
        final boolean result = same;
        g_2.h.execute(() -> differ.latch(newList, generation, result));
    }
}
