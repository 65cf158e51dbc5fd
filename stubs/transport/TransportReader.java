// Stands in for OkHttp's HTTP/2 frame reader: nextFrame reads one frame for the handler, false at the stream's end.
package transport;

import java.io.Closeable;
import java.io.IOException;

public interface TransportReader extends Closeable {
    boolean nextFrame(boolean requireSettings, Object handler) throws IOException;
}
