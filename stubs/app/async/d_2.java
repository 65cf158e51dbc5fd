// Stand-in for kotlinx-coroutines-android's HandlerContext (shrunk name): the main-thread handler it posts to.
package app.async;

import android.os.Handler;

public class d_2 {
    public final Handler c;

    public d_2(Handler handler) {
        this.c = handler;
    }
}
