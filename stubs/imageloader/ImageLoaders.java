// Stands in for Coil's SingletonImageLoader: one image loader for the process.
package imageloader;

import android.content.Context;

public final class ImageLoaders {
    private static ServiceHost loader;

    private ImageLoaders() {
    }

    public static synchronized Object get(Context context) {
        if (loader == null) loader = new ServiceHost();
        return loader;
    }
}
