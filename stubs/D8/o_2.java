// Stand-in for kotlinx.coroutines.android's main-thread dispatcher (shrunk name): a is Dispatchers.Main, f its immediate form.
package D8;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Unlike kotlinx.coroutines, which cancels the job when a post fails, this stub ignores a failed
 * post.
 */
public final class o_2 extends CoroutineDispatcher {
    public static final o_2 a = new o_2(false);

    public final o_2 f;
    private final boolean immediate;
    private Handler handler;

    private o_2(boolean immediate) {
        this.immediate = immediate;
        this.f = immediate ? this : new o_2(true);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return !immediate || Looper.myLooper() != Looper.getMainLooper();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        synchronized (this) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
        }
        handler.post(block);
    }

    @Override
    public String toString() {
        return immediate ? "Dispatchers.Main.immediate" : "Dispatchers.Main";
    }
}
