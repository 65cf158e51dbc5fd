// Stands in for a shrunk I/O helper (commons-io IOUtils style): closing a stream without throwing.
package G3;

import java.io.Closeable;
import java.io.IOException;

public final class c_2 {
    private c_2() {
    }

    public static void a(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
