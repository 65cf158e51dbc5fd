// Stand-in for okio.BufferedSource (shrunk name) over the real one: q reads into a buffer.
package b9;

import java.io.IOException;

public final class d_2 implements java.io.Closeable {
    public final okio.BufferedSource a;

    public d_2(okio.BufferedSource source) {
        this.a = source;
    }

    public long q(h_2 sink, long byteCount) throws IOException {
        return a.read(sink.a, byteCount);
    }

    // request(byteCount)
    public boolean B(long byteCount) throws IOException {
        return a.request(byteCount);
    }

    // its buffer
    public h_2 a() {
        return new h_2(a.getBuffer());
    }

    // readByteArray()
    public byte[] d() throws IOException {
        return a.readByteArray();
    }

    // rangeEquals(offset, bytes)
    public boolean O(long offset, okio.ByteString bytes) throws IOException {
        return a.rangeEquals(offset, bytes);
    }

    @Override
    public void close() throws IOException {
        a.close();
    }
}
