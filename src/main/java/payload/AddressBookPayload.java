package payload;

import java.io.IOException;

import okio.BufferedSink;

/**
 * The address book export body: the JSON of the exported contacts, gzip-compressed (the request
 * says Content-Encoding: gzip).
 */
public final class AddressBookPayload extends okhttp3.RequestBody {
    public final byte[] gzippedJson;

    public AddressBookPayload(byte[] gzippedJson) {
        this.gzippedJson = gzippedJson;
    }

    @Override
    public okhttp3.MediaType contentType() {
        return okhttp3.MediaType.parse("application/json");
    }

    @Override
    public long contentLength() {
        return gzippedJson.length;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(gzippedJson);
    }
}
