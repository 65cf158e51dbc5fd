// Stands in for a shrunk I/O helper: closing without throwing.
package la;

public final class CloseUtils {
    private CloseUtils() {
    }

    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }
}
