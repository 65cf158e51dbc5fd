// Stands in for okhttp3.RequestBody under another name: a text body of a given media type.
package httpclient;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okio.BufferedSink;

public class AddressBookPayload extends N8.I_2 {
    public final byte[] content;
    public final okhttp3.MediaType mediaType;

    public AddressBookPayload(String text, okhttp3.MediaType mediaType) {
        this.content = text.getBytes(StandardCharsets.UTF_8);
        this.mediaType = mediaType;
    }

    @Override
    public okhttp3.MediaType contentType() {
        return mediaType;
    }

    @Override
    public long contentLength() {
        return content.length;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(content);
    }
}
