/*
 * Rejects blank strings and turns text into an MD5 hex digest. md5Hex chains toUtf8Bytes,
 * getMessageDigest and the hex encoder.
 */
package common;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Checks and digests of the file caches.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** The value when it is not blank; trim removes surrounding whitespace first. */
    public static String requireNonBlank(String value, String name, boolean trim) {
        // Null and blank values are both rejected below. For example, "  " with trim becomes ""
        // and throws, while with trim false it passes unchanged.
        String checked = value == null ? null : (trim ? value.trim() : value);
        if (checked == null || checked.isEmpty()) {
            throw new IllegalArgumentException(name + " must not be blank");
        }
        return checked;
    }

    public static MessageDigest getMessageDigest(String algorithm) {
        try {
            return MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            // The checked exception is rethrown unchecked, so callers need no try block, but an
            // algorithm the platform lacks fails at the call.
            throw new IllegalStateException(e);
        }
    }

    public static byte[] toUtf8Bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static String md5Hex(String text) {
        // Encoding as UTF-8 first makes the digest independent of the platform's default charset.
        return encoding.HexEncoder.encode(getMessageDigest("MD5").digest(toUtf8Bytes(text)));
    }
}
