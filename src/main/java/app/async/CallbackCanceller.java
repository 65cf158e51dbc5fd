/*
 * Holds a host and one callback so that a later call to a() can take that callback back off the
 * host's handler field c.
 */
package app.async;

import y8.J_2;
import y8.w0_2;

import app.async.d_2;

public final class CallbackCanceller implements J_2 {
    public final w0_2 callback;
    public final d_2 host;

    public CallbackCanceller(d_2 host, w0_2 callback) {
        this.host = host;
        this.callback = callback;
    }

    // Removes the pending callback from the host's handler.
    @Override
    public final void a() {
        this.host.c.removeCallbacks(this.callback);
    }
}
