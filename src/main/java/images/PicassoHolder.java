package images;

import android.content.Context;

import registry.ContextSingleton;

/**
 * The app's shared image loader under the holder name the message views use.
 */
public final class PicassoHolder {
    public static final ContextSingleton<PicassoHolder> HOLDER = new ContextSingleton<>(PicassoHolder::new);

    public final imageloading.ConnectionHandle picasso;

    private PicassoHolder(Context context) {
        this.picasso = (imageloading.ConnectionHandle) ImageLoaders.shared(context);
    }

    public static PicassoHolder getInstance(Context context) {
        return HOLDER.get(context);
    }
}
