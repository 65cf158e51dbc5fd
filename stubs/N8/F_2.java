// Stand-in for okhttp3's file request body (shrunk name, RequestBody.create(file, type)): streams the file.
package N8;

import java.io.File;
import java.io.IOException;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class F_2 extends I_2 {
    public final okhttp3.MediaType mediaType;
    public final File file;

    public F_2(okhttp3.MediaType mediaType, File file) {
        this.mediaType = mediaType;
        this.file = file;
    }

    @Override
    public okhttp3.MediaType contentType() {
        return mediaType;
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        try (Source source = Okio.source(file)) {
            sink.writeAll(source);
        }
    }
}
