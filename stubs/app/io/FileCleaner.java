// Stands in for Kotlin's File.deleteRecursively under another name; a file left behind is an IOException.
package app.io;

import java.io.File;
import java.io.IOException;

public final class FileCleaner {
    private FileCleaner() {
    }

    public static void deleteRecursively(File file) throws IOException {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        if (file.exists() && !file.delete()) {
            throw new IOException("Cannot delete " + file);
        }
    }
}
