package images;

import android.content.Context;

import registry.ContextSingleton;

/**
 * The app's shared image loader under the holder name the roulette uses.
 */
public final class ImageLoaderProvider {
    public static final ContextSingleton<ImageLoaderProvider> factory = new ContextSingleton<>(ImageLoaderProvider::new);

    public final Object loader;

    private ImageLoaderProvider(Context context) {
        this.loader = ImageLoaders.shared(context);
    }
}
