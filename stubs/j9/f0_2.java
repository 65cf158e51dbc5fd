// Stand-in for okhttp3's file request body (shrunk name, RequestBody.create(file, type)): streams the file.
package j9;

import java.io.File;
import java.io.IOException;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public final class f0_2 extends okhttp3.RequestBody {
    public final File file;
    public final a0_2 mediaType;

    public f0_2(File file, a0_2 mediaType) {
        this.file = file;
        this.mediaType = mediaType;
    }

    @Override
    public okhttp3.MediaType contentType() {
        return mediaType == null ? null : mediaType.type;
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
