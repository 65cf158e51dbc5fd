// Stand-in for Picasso's Downloader.Response: the body stream, whether it came from the cache, and its length.
package stream;

import java.io.InputStream;

public class StreamResult {
    public final InputStream stream;
    public final boolean cached;
    public final long contentLength;

    public StreamResult(InputStream stream, boolean cached, long contentLength) {
        this.stream = stream;
        this.cached = cached;
        this.contentLength = contentLength;
    }
}
