package images;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The app's shared image loader (the one the image cache holder builds) and the main-thread handler.
 */
public final class ImageLoader {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static volatile ImageLoader instance;

    /** The shared loader, as the image setup built it. */
    public final Object loader;

    public ImageLoader(Object loader) {
        this.loader = loader;
    }

    public static ImageLoader getInstance(Context context) {
        ImageLoader current = instance;
        if (current == null) {
            synchronized (ImageLoader.class) {
                current = instance;
                if (current == null) {
                    current = new ImageLoader(ImageLoaders.shared(context));
                    instance = current;
                }
            }
        }
        return current;
    }
}
