// Stands in for Picasso's NetworkRequestHandler: a network load may be retried while a network is up.
package images;

import android.net.NetworkInfo;

public class NetworkSourceHandler {
    public boolean shouldRetry(NetworkInfo info) {
        return info == null || info.isConnected();
    }
}
