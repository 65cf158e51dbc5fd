// Stand-in for okio.Path (shrunk name) over a File: e resolves a child.
package b9;

import java.io.File;

public final class z_2 {
    public final File a;

    public z_2(File file) {
        this.a = file;
    }

    public z_2 e(String child) {
        return new z_2(new File(a, child));
    }

    public File toFile() {
        return a;
    }

    @Override
    public String toString() {
        return a.getPath();
    }
}
