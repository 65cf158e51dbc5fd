/*
 * Loads one uri through its ImageLoader's shared cache, workers and main handler. scaled() decodes
 * and caches the bitmap, and decode() applies the optional transformation on top. fetch() runs
 * scaled() on a worker only to fill the cache. into() serves a cache hit on the caller's thread
 * and otherwise decodes on a worker, posting the outcome to the main thread. The setters return
 * this so that calls chain before fetch or into.
 */
package imageloader;

import android.graphics.Bitmap;
import android.net.Uri;

/** One image request: fetch() only warms the memory cache, into(target) hands the bitmap to the target. */
public class ImageRequestBuilder {
    public static final int FROM_MEMORY = 1;
    /**
     * Reported for every worker decode, whatever the uri's source.
     */
    public static final int FROM_NETWORK = 3;

    public final ImageLoader loader;
    public final Uri uri;
    public final RequestOptions options = new RequestOptions();
    /**
     * The same object as options under another name, so changing one changes the other.
     */
    public final RequestData request = options;
    public Object listener;
    public com.squareup.picasso.Transformation transformation;

    public ImageRequestBuilder(ImageLoader loader, Uri uri) {
        this.loader = loader;
        this.uri = uri;
    }

    /**
     * Returns this unchanged, which keeps call chains working.
     */
    public ImageRequestBuilder noFade() {
        return this;
    }

    public ImageRequestBuilder applyDefaults() {
        return this;
    }

    public ImageRequestBuilder setListener(Object listener) {
        this.listener = listener;
        return this;
    }

    public ImageRequestBuilder transform(com.squareup.picasso.Transformation transformation) {
        this.transformation = transformation;
        return this;
    }

    private String key() {
        // The target size is part of the key, so one uri loaded at two sizes gives two entries,
        // such as uri@120x120 and uri@240x240.
        return uri + "@" + options.targetWidth + "x" + options.targetHeight;
    }

    /** The scaled bitmap, from the cache or decoded now (kept untransformed, so a prefetch serves every later request). */
    private Bitmap scaled() throws Exception {
        Bitmap bitmap = ImageLoader.CACHE.get(key());
        if (bitmap != null) return bitmap;
        bitmap = loader.decoder.decodeSource(uri);
        // A null decode becomes an exception, so fetch caches nothing and into reports a failure.
        if (bitmap == null) throw new java.io.IOException("Failed to decode image: " + uri);
        // Scaled only when both sides are set; otherwise the bitmap is cached at its decoded size.
        if (options.targetWidth > 0 && options.targetHeight > 0) {
            bitmap = Bitmap.createScaledBitmap(bitmap, options.targetWidth, options.targetHeight, true);
        }
        ImageLoader.CACHE.put(key(), bitmap);
        return bitmap;
    }

    private Bitmap decode() throws Exception {
        Bitmap bitmap = scaled();
        // The transformation works on a mutable copy, so the cached bitmap is never altered.
        return transformation == null ? bitmap : transformation.transform(bitmap.copy(bitmap.getConfig(), true));
    }

    public void fetch() {
        if (ImageLoader.CACHE.get(key()) != null) return;
        ImageLoader.WORKERS.execute(() -> {
            try {
                scaled();
            } catch (Exception ignored) {
                // a prefetch that fails leaves nothing in the cache
            }
        });
    }

    public void into(ImageTarget target) {
        // On a cache hit the bitmap is delivered right away on the calling thread, before into
        // returns.
        if (ImageLoader.CACHE.get(key()) != null) {
            try {
                target.onBitmapLoaded(decode(), FROM_MEMORY);
                return;
            } catch (Exception e) {
                // decoded again below
            }
        }
        // Reached on a miss or when the hit path threw; the target hears that loading started
        // before the worker runs.
        target.onAvatarLoading(null);
        ImageLoader.WORKERS.execute(() -> {
            Bitmap bitmap;
            try {
                bitmap = decode();
            } catch (Exception e) {
                bitmap = null;
            }
            Bitmap result = bitmap;
            // Results go back to the main thread, so targets may touch views.
            ImageLoader.MAIN.post(() -> {
                if (result != null) target.onBitmapLoaded(result, FROM_NETWORK);
                else target.onAvatarFailed(null);
            });
        });
    }
}
