// Stand-in for okio's BufferedSource.inputStream (shrunk name): reads the buffered source.
package b9;

import java.io.IOException;
import java.io.InputStream;

public final class g_2 extends InputStream {
    private final InputStream in;

    public g_2(Object source, int kind) {
        if (source instanceof d_2) {
            in = ((d_2) source).a.inputStream();
        } else if (source instanceof okio.BufferedSource) {
            in = ((okio.BufferedSource) source).inputStream();
        } else {
            in = (InputStream) source;
        }
    }

    @Override
    public int read() throws IOException {
        return in.read();
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        return in.read(b, off, len);
    }

    @Override
    public void close() throws IOException {
        in.close();
    }
}
