// Stands in for Picasso's dispatcher fallback: a message the dispatcher does not know fails on the main thread.
package images;

import android.os.Message;

public final class DispatchTask implements Runnable {
    public final int what;

    public DispatchTask(Message message, int kind) {
        this.what = message.what;
    }

    @Override
    public void run() {
        throw new AssertionError("Unknown handler message received: " + what);
    }
}
