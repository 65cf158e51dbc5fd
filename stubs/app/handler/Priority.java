// Stand-in for a Handler bound to a looper (the two ints are delays its subclasses were given).
package app.handler;

import android.os.Handler;
import android.os.Looper;

public class Priority extends Handler {
    public Priority(Looper looper, int first, int second) {
        super(looper);
    }
}
