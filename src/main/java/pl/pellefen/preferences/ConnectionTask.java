/*
 * Runs deferred work chosen by kind. Kinds 0 and 1 pass the stored item to the stored callback.
 * The connection constructor sets kind 2, which reads frames from a transport reader, then closes
 * the connection with a code pair that depends on how reading ended. The reader is closed quietly
 * on every exit.
 */
package pl.pellefen.preferences;

import java.io.IOException;

import app.functions.Function2;
import app.functions.Supplier;
import kotlin.Unit;
import transport.TransportConnection;
import transport.TransportReader;
import util.Streams;

public final class ConnectionTask implements Supplier {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ConnectionTask(Function2 emit, SelectableItem item, int kind) {
        this.kind = kind;
        target = emit;
        payload = item;
    }

    /**
     * Stores the reader in target and the connection in payload, the reverse of the callback
     * constructor's layout.
     */
    public ConnectionTask(TransportConnection connection, TransportReader reader) {
        kind = 2;
        payload = connection;
        target = reader;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                ((Function2) target).invoke((SelectableItem) payload);
                return Unit.INSTANCE;
            case 1:
                ((Function2) target).invoke((SelectableItem) payload);
                return Unit.INSTANCE;
            default:
                // Reads frames until the stream ends, then closes the connection with the matching error codes.
                TransportConnection connection = (TransportConnection) payload;
                TransportReader reader = (TransportReader) target;
                try {
                    // The first read passes true and must succeed; later reads pass false, and the
                    // loop ends when one returns false.
                    if (!reader.nextFrame(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    while (reader.nextFrame(false, this)) {
                    }
                }
                catch (IOException exception) {
                    // An I/O failure is handed to the connection and then swallowed, while any
                    // other throwable closes with codes 3 and 3 and is rethrown.
                    connection.close(2, 2, exception);
                    Streams.closeQuietly(reader);
                    return Unit.INSTANCE;
                }
                catch (Throwable throwable) {
                    connection.close(3, 3, null);
                    Streams.closeQuietly(reader);
                    throw throwable;
                }
                connection.close(1, 9, null);
                Streams.closeQuietly(reader);
                return Unit.INSTANCE;
        }
    }
}
