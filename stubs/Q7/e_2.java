// Stand-in for Crouton's Manager: shows the queued messages one after another, each for its duration.
package Q7;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.concurrent.LinkedBlockingQueue;

public class e_2 {
    private static final e_2 INSTANCE = new e_2();

    public final Object b = new LinkedBlockingQueue<c_2>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private c_2 current;

    public static e_2 b() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    private LinkedBlockingQueue<c_2> queue() {
        return (LinkedBlockingQueue<c_2>) b;
    }

    /** Shows the next message unless one is showing. */
    public void a() {
        if (current != null) {
            return;
        }
        c_2 next = queue().poll();
        if (next == null) {
            return;
        }
        current = next;
        next.show();
        // Shows and hides the strip at once with no animation, where Crouton animates each message
        // in and out with its configured animations.
        handler.postDelayed(() -> remove(next), next.c != null ? next.c.duration : 3000);
    }

    void remove(c_2 crouton) {
        queue().remove(crouton);
        if (crouton.view != null && crouton.view.getParent() != null) {
            ((ViewGroup) crouton.view.getParent()).removeView(crouton.view);
            crouton.view = null;
        }
        if (current == crouton) {
            current = null;
            a();
        }
    }

    void clear(android.app.Activity activity) {
        for (c_2 crouton : queue().toArray(new c_2[0])) {
            if (crouton.activity == activity) {
                queue().remove(crouton);
            }
        }
        if (current != null && current.activity == activity) {
            remove(current);
        }
    }
}
