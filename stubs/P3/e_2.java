package P3;

// Stand-in for Coil's animated image decoder (shrunk name): a the image source, b the options, c whether GIF frame delays are rewritten.
public class e_2 {
    public Source a;
    public Object b;
    public boolean c;

    public e_2(Source source, Object options, boolean rewriteGifFrameDelays) {
        this.a = source;
        this.b = options;
        this.c = rewriteGifFrameDelays;
    }

    // Coil's ImageSource: P opens its bytes
    public static class Source implements java.io.Closeable {
        public final okio.BufferedSource source;
        public final Object fileSystem;

        public Source(okio.BufferedSource source, Object fileSystem) {
            this.source = source;
            this.fileSystem = fileSystem;
        }

        public okio.BufferedSource P() {
            return source;
        }

        public Object getFileSystem() {
            return fileSystem;
        }

        @Override
        public void close() throws java.io.IOException {
            source.close();
        }
    }
}
