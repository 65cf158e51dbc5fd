package images;

import android.content.Context;

import registry.ContextSingleton;

/**
 * The app's shared image loader under the holder name the share targets use.
 */
public final class ImagesHolder {
    public static final ContextSingleton<ImagesHolder> holder = new ContextSingleton<>(ImagesHolder::new);

    public final imageloading.ConnectionHandle picasso;

    private ImagesHolder(Context context) {
        this.picasso = (imageloading.ConnectionHandle) ImageLoaders.shared(context);
    }
}
