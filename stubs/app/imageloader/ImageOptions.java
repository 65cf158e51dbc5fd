// Stands in for Coil's Options (the size and settings a fetcher loads for).
package app.imageloader;

import android.content.Context;

public final class ImageOptions {
    public final Context context;
    public final Object size;

    public ImageOptions(Context context, Object size) {
        this.context = context;
        this.size = size;
    }
}
