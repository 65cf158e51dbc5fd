// Stand-in for kotlinx-coroutines-android's HandlerContext under its plain name.
package app.async;

import android.os.Handler;

public class ImmediateHandler extends d_2 {
    public ImmediateHandler(Handler handler) {
        super(handler);
    }
}
