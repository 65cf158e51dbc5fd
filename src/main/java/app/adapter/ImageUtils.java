/*
 * Static helpers for image loading: byte-string signatures for RIFF, WEBP and GIF headers, a disk
 * cache size estimate, a main-thread assertion and a null check.
 */
package app.adapter;

import android.os.Looper;
import android.os.StatFs;

import bytestream.ByteString;
import bytestream.ByteStrings;

import java.io.File;

public abstract class ImageUtils {
    public static final StringBuilder logBuilder;
    public static final ByteString webpSignature;
    public static final ByteString riffSignature;
    public static final ByteString gifSignature;
    public static final ByteString gif87aSignature;
    public static final ByteString gif89aSignature;

    static {
        logBuilder = new StringBuilder();
        riffSignature = ByteStrings.of("RIFF");
        webpSignature = ByteStrings.of("WEBP");
        gifSignature = ByteStrings.of("GIF");
        gif87aSignature = ByteStrings.of("87a");
        gif89aSignature = ByteStrings.of("89a");
    }

    public static long calculateDiskCacheSize(File dir) {
        // The 5 MiB fallback, kept when StatFs rejects the path.
        long size = 5242880L;
        try {
            StatFs statFs = new StatFs(dir.getAbsolutePath());
            size = (statFs.getBlockCountLong() * statFs.getBlockSizeLong()) / 50;
        } catch (IllegalArgumentException ignored) {
        }
        // 2% of the filesystem, clamped to between 5 MiB and 50 MiB. For example, 16 GiB gives
        // about 343 MB, which is clamped to 52428800.
        return Math.max(Math.min(size, 52428800L), 5242880L);
    }

    public static void assertMainThread() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Method call should happen from the main thread.");
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
