package imageloader;

import android.content.Context;

/** The shared image loader under the name the roulette's card reads. */
public class ConnectionHandle extends ImageLoader {
    public ConnectionHandle(Context context) {
        super(context);
    }
}
