package pl.pellefen.commons;

import android.os.Environment;

/** Whether the shared storage can be written. */
public final class ExternalStorage {
    private ExternalStorage() {
    }

    public static boolean isAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
