// Stands in for okio's OutputStreamSink under another name: writes into an output stream.
package app.bytes;

import java.io.IOException;
import java.io.OutputStream;

public final class StreamSink implements okio.Sink {
    private final okio.Sink sink;
    private final okio.Timeout timeout;

    public StreamSink(int kind, OutputStream out, okio.Timeout timeout) {
        this.sink = okio.Okio.sink(out);
        this.timeout = timeout;
    }

    @Override
    public void write(okio.Buffer source, long byteCount) throws IOException {
        sink.write(source, byteCount);
    }

    @Override
    public void flush() throws IOException {
        sink.flush();
    }

    @Override
    public okio.Timeout timeout() {
        return timeout;
    }

    @Override
    public void close() throws IOException {
        sink.close();
    }
}
