package pl.pellefen.commons;

import android.os.Environment;

/** Whether the SD card (shared storage) is there and writable. */
public final class SdCardUtils {
    private SdCardUtils() {
    }

    public static boolean isMounted() {
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state);
    }

    public static boolean isAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
