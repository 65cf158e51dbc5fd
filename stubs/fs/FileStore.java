// Stand-in for okio's FileSystem under another name: the local file system.
package fs;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FileStore {
    public final okio.FileSystem system = okio.FileSystem.SYSTEM;

    /**
     * okio's checked IOException is rethrown here as UncheckedIOException, in openSink too.
     */
    public boolean exists(StoragePath path) {
        try {
            return system.exists(path.path);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public Closeable openSink(StoragePath path, boolean mustCreate) {
        try {
            return system.sink(path.path, mustCreate);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public List<StoragePath> list(StoragePath dir) throws IOException {
        List<StoragePath> out = new ArrayList<>();
        for (okio.Path p : system.list(dir.path)) out.add(new StoragePath(p));
        return out;
    }

    /**
     * Only isDirectory survives of okio's metadata.
     */
    public Metadata metadata(StoragePath path) throws IOException {
        return new Metadata(system.metadata(path.path).isDirectory());
    }

    public void delete(StoragePath path) throws IOException {
        system.delete(path.path);
    }

    public static final class Metadata {
        public final boolean isDirectory;

        public Metadata(boolean isDirectory) {
            this.isDirectory = isDirectory;
        }
    }
}
