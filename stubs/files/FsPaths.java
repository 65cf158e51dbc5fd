// Stands in for okio's Path of a File; hands on to okio.
package files;

import java.io.File;

public final class FsPaths {
    private FsPaths() {
    }

    public static okio.Path fromFile(File file) {
        return okio.Path.get(file);
    }
}
