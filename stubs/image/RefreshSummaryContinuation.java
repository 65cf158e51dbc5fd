// Stands in for Coil's ImageSource: where an image's bytes come from (a local file, or metadata of another source).
package image;

public class RefreshSummaryContinuation {
    public final Object context;
    public final okio.Path localFile;
    public final Object metadata;

    public RefreshSummaryContinuation(Object context, int kind) {
        this(context, null, null);
    }

    public RefreshSummaryContinuation(Object context, okio.Path localFile, Object metadata) {
        this.context = context;
        this.localFile = localFile;
        this.metadata = metadata;
    }

    public files.FileSystemKind getFileSystem() {
        return localFile != null ? files.FileSystemKind.LOCAL : files.FileSystemKind.OTHER;
    }

    public okio.Path getLocalFile() {
        return localFile;
    }

    public Object getMetadata() {
        return metadata;
    }
}
