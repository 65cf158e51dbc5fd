// Stand-in for okhttp3.RequestBody under a shrunk name: hands on to the okhttp body it wraps.
package ph;

import java.io.IOException;

public class RequestPayload extends N8.I_2 {
    private final okhttp3.RequestBody body;

    public RequestPayload(okhttp3.RequestBody body) {
        this.body = body;
    }

    @Override
    public okhttp3.MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        try {
            return body.contentLength();
        } catch (IOException e) {
            return -1L;
        }
    }

    @Override
    public void writeTo(okio.BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }
}
