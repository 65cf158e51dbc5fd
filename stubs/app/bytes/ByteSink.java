// Stands in for okio.BufferedSink under another name: buffer, emitCompleteSegments (flushSegments), flush.
package app.bytes;

import java.io.Closeable;
import java.io.IOException;

public final class ByteSink implements Closeable {
    public final okio.BufferedSink sink;
    public final okio.Buffer buffer;

    public ByteSink(okio.BufferedSink sink) {
        this.sink = sink;
        this.buffer = sink.getBuffer();
    }

    public void flushSegments() throws IOException {
        sink.emitCompleteSegments();
    }

    public void flush() throws IOException {
        sink.flush();
    }

    @Override
    public void close() throws IOException {
        sink.close();
    }
}
