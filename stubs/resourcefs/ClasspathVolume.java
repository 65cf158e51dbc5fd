// Stands in for okio's resource file system: the class loader it reads, the system file system and root.
package resourcefs;

public class ClasspathVolume {
    public static final okio.Path root = okio.Path.get("/");
    public final ClassLoader classLoader;
    public final okio.FileSystem system;

    public ClasspathVolume(ClassLoader classLoader, okio.FileSystem system) {
        this.classLoader = classLoader;
        this.system = system;
    }
}
