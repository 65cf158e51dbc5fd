// Stand-in for okhttp3.RequestBody (shrunk name) over the real one: a contentLength, b contentType, c writeTo.
package N8;

import java.io.IOException;

public class I_2 extends okhttp3.RequestBody {
    public long a() {
        return -1L;
    }

    public okhttp3.MediaType b() {
        return null;
    }

    public void c(okio.BufferedSink sink) throws IOException {
    }

    @Override
    public okhttp3.MediaType contentType() {
        return b();
    }

    @Override
    public long contentLength() {
        return a();
    }

    @Override
    public void writeTo(okio.BufferedSink sink) throws IOException {
        c(sink);
    }
}
