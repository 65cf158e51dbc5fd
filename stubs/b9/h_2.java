package b9;

// Stand-in for okio.Buffer (shrunk name) over the real one.
public final class h_2 {
    public final okio.Buffer a;

    public h_2(okio.Buffer buffer) {
        this.a = buffer;
    }

    // size
    public long getB() {
        return a.size();
    }

    // exhausted()
    public boolean f() {
        return a.exhausted();
    }

    public int read(java.nio.ByteBuffer sink) throws java.io.IOException {
        return a.read(sink);
    }
}
