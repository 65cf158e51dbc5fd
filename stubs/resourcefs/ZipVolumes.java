// Stands in for okio's zip file systems: a jar on the class path opened as a file system (okio's public
// openZip, which takes no entry filter).
package resourcefs;

public final class ZipVolumes {
    private ZipVolumes() {
    }

    public static okio.FileSystem open(okio.Path zipPath, Object fileSystem, kotlin.jvm.functions.Function1<Object, Boolean> filter)
            throws java.io.IOException {
        return okio.Okio.openZip((okio.FileSystem) fileSystem, zipPath);
    }
}
