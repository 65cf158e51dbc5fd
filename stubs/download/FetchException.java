// Stand-in for Picasso's Downloader.ResponseException: an HTTP answer of 300 or more.
package download;

import java.io.IOException;

public class FetchException extends IOException {
    public final int networkPolicy;
    public final int responseCode;

    public FetchException(String message, int networkPolicy, int responseCode) {
        super(message);
        this.networkPolicy = networkPolicy;
        this.responseCode = responseCode;
    }
}
