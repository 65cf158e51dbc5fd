package pl.pellefen.commons.io.file;

import java.io.File;
import java.io.IOException;

/** File helpers. */
public final class FileUtils {
    private FileUtils() {
    }

    /** Deletes the file; a missing file is fine, a file that stays throws. */
    public static void delete(File file) throws IOException {
        if (file.exists() && !file.delete()) {
            throw new IOException("Couldn't delete " + file);
        }
    }
}
