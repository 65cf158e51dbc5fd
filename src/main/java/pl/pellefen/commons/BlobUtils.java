package pl.pellefen.commons;

import java.nio.charset.StandardCharsets;

/** Turns a stored blob back into text. */
public final class BlobUtils {
    private BlobUtils() {
    }

    public static String toText(byte[] blob) {
        return blob == null ? null : new String(blob, StandardCharsets.UTF_8);
    }
}
