// Stands in for OkHttp's HTTP/2 connection as its frame reader closes it.
package transport;

import java.io.IOException;

public interface TransportConnection {
    void close(int connectionCode, int streamCode, IOException cause);
}
