package files;

public class FileUtils {
    public static Object createFileSafely(Object p0, Object p1) {
        return null;
    }

    public static Object deleteContents(Object p0) {
        return null;
    }

    public static Object flushAndSync(Object p0) {
        return null;
    }

    public static Object getExternalCacheDirectory(Object p0) {
        return null;
    }
}
