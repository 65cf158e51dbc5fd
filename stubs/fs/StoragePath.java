// Stand-in for okio's Path under another name.
package fs;

public class StoragePath {
    public final okio.Path path;

    public StoragePath(okio.Path path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return path.toString();
    }
}
