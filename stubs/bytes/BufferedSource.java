// Stand-in for okio's BufferedSource under another name, handing on to okio.
package bytes;

import java.io.IOException;

public class BufferedSource {
    private final okio.BufferedSource source;
    public final Buffer buffer;

    public BufferedSource(okio.BufferedSource source) {
        this.source = source;
        this.buffer = new Buffer(source.getBuffer());
    }

    public void require(long byteCount) throws IOException {
        source.require(byteCount);
    }

    public boolean request(long byteCount) throws IOException {
        return source.request(byteCount);
    }

    public String readUtf8LineStrict(long limit) throws IOException {
        return source.readUtf8LineStrict(limit);
    }

    /** The source's buffer: bytes already read ahead. */
    public static final class Buffer {
        private final okio.Buffer buffer;

        Buffer(okio.Buffer buffer) {
            this.buffer = buffer;
        }

        public byte getByte(long position) {
            return buffer.getByte(position);
        }

        public long readDecimalLong() throws java.io.EOFException {
            return buffer.readDecimalLong();
        }
    }
}
