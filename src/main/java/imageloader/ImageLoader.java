/*
 * Holds what every image request needs: two decode threads, a main-thread handler for results and
 * a memory cache. All three are static, so every loader instance shares them. An instance keeps
 * only its decoder, and ImageRequestBuilder does the loading.
 */
package imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The app's image loader: load(uri) builds a request, decoded off the main thread and kept in a memory cache. */
public class ImageLoader {
    static final ExecutorService WORKERS = Executors.newFixedThreadPool(2);
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * The limit is counted in bytes through sizeOf. At 4 bytes a pixel, a 240x240 bitmap takes
     * 230,400 bytes, so 8 MiB holds about 36 of them.
     */
    static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    final com.squareup.picasso3.Picasso decoder;

    public ImageLoader(Context context) {
        // The application context, when there is one, keeps the loader from holding on to an
        // activity.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        decoder = new com.squareup.picasso3.Picasso(app, null, WORKERS);
    }

    public ImageRequestBuilder load(Uri uri) {
        return new ImageRequestBuilder(this, uri);
    }
}
