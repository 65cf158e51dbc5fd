// Stand-in for Coil's MIME type table (shrunk name): extensions that MimeTypeMap may not know.
package e4;

import java.util.HashMap;
import java.util.Map;

public final class e_2 {
    public static final Map<String, String> a = new HashMap<>();

    static {
        a.put("bil", "image/bil");
        a.put("heic", "image/heic");
        a.put("heif", "image/heif");
        a.put("avif", "image/avif");
        a.put("webp", "image/webp");
        a.put("m4a", "audio/mp4");
        a.put("mkv", "video/x-matroska");
    }
}
