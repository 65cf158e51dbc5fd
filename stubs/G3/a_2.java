// Stands in for a shrunk file helper (commons-io FileUtils style): emptying a directory and copying a file.
package G3;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class a_2 {
    private a_2() {
    }

    /** Deletes everything inside the directory, keeping the directory. */
    public static void a(File directory) throws IOException {
        File[] children = directory.listFiles();
        if (children == null) {
            throw new IOException("Failed to list contents of " + directory);
        }
        for (File child : children) {
            if (child.isDirectory()) {
                a(child);
            }
            if (!child.delete()) {
                throw new IOException("Unable to delete " + child);
            }
        }
    }

    public static void b(File source, File destination) throws IOException {
        Files.copy(source.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
