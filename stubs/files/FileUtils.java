// Stands in for file helpers of the image and disk caches (kotlin.io and Glide's cache utilities).
package files;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileUtils {
    private FileUtils() {
    }

    /** A new empty file of the name in dir, replacing one left over; null when it cannot be made. */
    public static File createFileSafely(File dir, String name) {
        File file = new File(dir, name);
        try {
            if (file.exists() && !file.delete()) return null;
            return file.createNewFile() ? file : null;
        } catch (IOException e) {
            return null;
        }
    }

    /** Deletes what is inside dir (not dir itself); false when something could not be deleted. */
    public static boolean deleteContents(File dir) throws IOException {
        File[] children = dir.listFiles();
        if (children == null) return true;
        boolean ok = true;
        for (File child : children) {
            if (child.isDirectory()) ok &= deleteContents(child);
            ok &= child.delete();
        }
        return ok;
    }

    public static void deleteRecursively(File file) throws IOException {
        if (file.isDirectory() && !deleteContents(file)) throw new IOException("Cannot delete contents of " + file);
        if (file.exists() && !file.delete()) throw new IOException("Cannot delete " + file);
    }

    public static void flushAndSync(FileOutputStream out) throws IOException {
        out.flush();
        out.getFD().sync();
    }
}
