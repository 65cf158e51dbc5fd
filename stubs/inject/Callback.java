// Stand-in for Picasso's Downloader (fetchStream, shutdown) and javax.inject's Provider (get) under one name.
package inject;

public interface Callback {
    stream.StreamResult fetchStream(android.net.Uri uri, int networkPolicy) throws download.FetchException, java.io.IOException;

    void shutdown();

    Object get();
}
