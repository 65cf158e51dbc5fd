// Stands in for okhttp3's file request body (RequestBody.create(file)); streams the file.
package http;

import java.io.File;
import java.io.IOException;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public final class FilePart extends okhttp3.RequestBody {
    public final okhttp3.MediaType mediaType;
    public final File file;

    /** mediaType: an okhttp3.MediaType, or null. */
    public FilePart(Object mediaType, File file) {
        this.mediaType = mediaType instanceof okhttp3.MediaType ? (okhttp3.MediaType) mediaType : null;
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
