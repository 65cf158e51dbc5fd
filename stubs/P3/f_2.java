package P3;

// Stand-in for Coil's GIF signatures (shrunk name).
public final class f_2 {
    public static final okio.ByteString a = okio.ByteString.encodeUtf8("GIF87a");
    public static final okio.ByteString b = okio.ByteString.encodeUtf8("GIF89a");

    private f_2() {
    }
}
