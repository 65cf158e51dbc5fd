// Stands in for okio.BufferedSource under another name.
package app.bytes;

import java.io.Closeable;
import java.io.IOException;

public final class ByteSource implements Closeable {
    public final okio.BufferedSource source;

    public ByteSource(okio.BufferedSource source) {
        this.source = source;
    }

    public long read(okio.Buffer sink, long byteCount) throws IOException {
        return source.read(sink, byteCount);
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
