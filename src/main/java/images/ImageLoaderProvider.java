package images;

import android.content.Context;

import registry.ContextSingleton;

/**
 * The roulette's image loader (one per application) under the holder name the roulette uses.
 */
public final class ImageLoaderProvider {
    public static final ContextSingleton<ImageLoaderProvider> factory = new ContextSingleton<>(ImageLoaderProvider::new);

    public final imageloader.ConnectionHandle loader;

    private ImageLoaderProvider(Context context) {
        this.loader = new imageloader.ConnectionHandle(context);
    }
}
