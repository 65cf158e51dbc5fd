// Stands in for the Crouton library's Manager under a plain name: the queue of hints, shown one at a time.
package hints;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;

public final class HintManager extends Handler {
    private static HintManager instance;
    public final LinkedBlockingQueue<Hint> queue = new LinkedBlockingQueue<>();

    private HintManager() {
        super(Looper.getMainLooper());
    }

    public static synchronized HintManager getInstance() {
        if (instance == null) {
            instance = new HintManager();
        }
        return instance;
    }

    public static void dismiss(Hint hint) {
        hint.hide();
    }

    public void showNext() {
        Hint next = queue.poll();
        if (next != null) {
            next.show();
        }
    }
}
