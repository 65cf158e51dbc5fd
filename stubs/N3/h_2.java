package N3;

// Stand-in for Coil's disk cache (shrunk name): its size limit, file system and folder (nothing is cached on disk).
public final class h_2 {
    public final long maxSize;
    public final Object fileSystem;
    public final Object directory;

    public h_2(long maxSize, Object fileSystem, Object directory) {
        this.maxSize = maxSize;
        this.fileSystem = fileSystem;
        this.directory = directory;
    }
}
