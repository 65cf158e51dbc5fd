// Stands in for a shrunk file-name helper: the system's name separator.
package G3;

import java.io.File;

public final class b_2 {
    public static final char a = File.separatorChar;

    private b_2() {
    }
}
