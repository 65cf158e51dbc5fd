// Stands in for Coil's RealImageLoader: a loader for a context that shares another loader's caches.
package image;

import android.content.Context;

public final class ImageLoaderImpl implements ImageLoader {
    public final Context context;
    public final ImageLoader shared;

    public ImageLoaderImpl(Context context, ImageLoader shared) {
        this.context = context;
        this.shared = shared;
    }
}
