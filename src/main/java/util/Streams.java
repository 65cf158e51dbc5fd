package util;

import java.io.Closeable;
import java.io.IOException;

/** Closes a stream, ignoring a failure to close. */
public final class Streams {
    private Streams() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException ignored) {
            // nothing to do: the stream is done with either way
        }
    }
}
