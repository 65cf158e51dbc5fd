// Stands in for kotlin.io's File.copyTo (overwriting the target).
package files;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class FileCopy {
    private FileCopy() {
    }

    public static File copy(File source, File target) throws IOException {
        File parent = target.getParentFile();
        if (parent != null) parent.mkdirs();
        // Always overwrites, whereas copyTo needs overwrite true for that.
        Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return target;
    }
}
