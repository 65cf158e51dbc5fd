package images;

import android.content.Context;

import registry.ContextSingleton;

/**
 * The app's shared image loader under the holder name the message views use.
 */
public final class PicassoHolder {
    public static final ContextSingleton<PicassoHolder> HOLDER = new ContextSingleton<>(PicassoHolder::new);

    public final Object picasso;

    private PicassoHolder(Context context) {
        this.picasso = ImageLoaders.shared(context);
    }

    public static PicassoHolder getInstance(Context context) {
        return HOLDER.get(context);
    }
}
