/*
 * Timeout watchdog for one connection built on okio's AsyncTimeout: when it fires, the connection
 * is closed with an error and another ping may be scheduled at once. throwIfTimedOut turns a fired
 * timeout, reported by exit(), into SocketTimeoutException.
 */
package app.transport;

import java.net.SocketTimeoutException;

import okio.AsyncTimeout;
import tasks.WriteCallback;

public final class PingTask extends AsyncTimeout {

    public final AddTextMessageContinuation connection;

    public PingTask(final AddTextMessageContinuation connection) {
        this.connection = connection;
    }

    @Override
    public final void timedOut() {
        connection.closeWithError(9);

        // Try sending another ping
        final PingState state = connection.pingState;
        synchronized (state) {
            // While sentPings is below pingLimit nothing more is scheduled; otherwise the limit
            // rises by one and nextPingTime moves one second (10^9 ns) ahead.
            if (state.sentPings < state.pingLimit) return;
            state.pingLimit += 1L;
            state.nextPingTime = System.nanoTime() + 1000000000L;
        }
        state.handler.schedule(new WriteCallback(state.name + " ping", state, 3), 0L);
    }

    public final void throwIfTimedOut() throws SocketTimeoutException {
        if (exit()) throw new SocketTimeoutException("timeout");
    }
}
