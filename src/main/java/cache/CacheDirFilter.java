package cache;

import java.io.File;
import java.io.FileFilter;

public final class CacheDirFilter implements FileFilter {
    /**
     * Only modes 0, 1 and 2 also hide "tmp". DiskCache passes 0 when sizing and 2 when trimming,
     * so neither counts the tmp directory as an entry.
     */
    public final int mode;

    public CacheDirFilter(int mode) {
        this.mode = mode;
    }

    // Modes 0-2 skip both the ".nomedia" marker and the "tmp" directory; any other mode skips only the marker.
    @Override
    public final boolean accept(File pathname) {
        switch (mode) {
            case 0:
                return !".nomedia".equals(pathname.getName()) && !"tmp".equals(pathname.getName());
            case 1:
                return !".nomedia".equals(pathname.getName()) && !"tmp".equals(pathname.getName());
            case 2:
                return !".nomedia".equals(pathname.getName()) && !"tmp".equals(pathname.getName());
            default:
                return !".nomedia".equals(pathname.getName());
        }
    }
}
