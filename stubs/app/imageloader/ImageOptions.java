// Stands in for Coil's Options (the size and settings a fetcher loads for).
package app.imageloader;

import android.content.Context;

public final class ImageOptions {
    public final Context context;
    public final app.imagesize.TargetSize size;

    public ImageOptions(Context context, app.imagesize.TargetSize size) {
        this.context = context;
        this.size = size;
    }
}
