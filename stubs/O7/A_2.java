package O7;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class A_2 {
    // image headers: RIFF, WEBP, GIF, 87a, 89a
    public static final okio.ByteString b = okio.ByteString.encodeUtf8("RIFF");
    public static final okio.ByteString c = okio.ByteString.encodeUtf8("WEBP");
    public static final okio.ByteString d = okio.ByteString.encodeUtf8("GIF");
    public static final okio.ByteString e = okio.ByteString.encodeUtf8("87a");
    public static final okio.ByteString f = okio.ByteString.encodeUtf8("89a");

    public static long a(java.io.File p0) {
        return 0L;
    }

    public static Object c(Object p0, java.lang.String p1) {
        return null;
    }
}
