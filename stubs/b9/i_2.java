// Stand-in for okio.BufferedSink (shrunk name) over the real one: a is its buffer, r emits full segments.
package b9;

import java.io.IOException;

public final class i_2 {
    public final okio.BufferedSink b;

    public i_2(okio.BufferedSink sink) {
        this.b = sink;
    }

    public h_2 a() {
        return new h_2(b.getBuffer());
    }

    public void r() throws IOException {
        b.emitCompleteSegments();
    }

    public void flush() throws IOException {
        b.flush();
    }
}
