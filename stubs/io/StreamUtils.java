// Stands in for a stream helper (flush, then force to disk) under another name.
package io;

import java.io.FileOutputStream;
import java.io.IOException;

public final class StreamUtils {
    private StreamUtils() {
    }

    public static void flushAndSync(FileOutputStream out) throws IOException {
        out.flush();
        out.getFD().sync();
    }
}
