// Stands in for AsyncListDiffer (shrunk name): the list an adapter shows, replaced after a background comparison.
package androidx.recyclerview.widget;

import android.os.Handler;
import android.os.Looper;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class g_2 {
    public static final Executor h = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    public final b_2 a;
    public final Y.p_2 b;
    public final List<J_2> d = new CopyOnWriteArrayList<>();
    public List e;
    public List f = Collections.emptyList();
    public int g;

    public g_2(b_2 updateCallback, Y.p_2 config) {
        this.a = updateCallback;
        this.b = config;
    }

    /** onCurrentListChanged: tells the listeners */
    public final void a() {
        // The library passes the previous list here; this stub passes null.
        for (J_2 listener : d) listener.onCurrentListChanged(null, f);
    }

    void latch(List newList, int generation, boolean same) {
        if (generation != g) return;
        List old = f;
        e = newList;
        f = Collections.unmodifiableList(newList);
        if (!same) {
            // Any change is sent as all old rows removed, then all new rows inserted.
            a.c(0, old.size());
            a.b(0, newList.size());
        }
        a();
    }
}
