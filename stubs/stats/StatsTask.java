// Stands in for Picasso's Stats handler fallback under a plain name: reports a message nothing handles.
package stats;

import android.os.Message;

public final class StatsTask implements Runnable {
    public final int what;
    public final int kind;

    public StatsTask(Message message, int kind) {
        this.what = message.what;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new AssertionError("Unhandled stats message." + what);
    }
}
