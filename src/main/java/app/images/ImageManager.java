package app.images;

import android.content.Context;

import util.SingletonHolder;

/** The app's image loader for lists that cancel the loads of recycled rows (requests). */
public final class ImageManager {
    public static final SingletonHolder<ImageManager, Context> provider = new SingletonHolder<>(ImageManager::new);

    public final N7.z_2 requests;

    public ImageManager(Context context) {
        this.requests = ((ImageCacheHolder) ImageCacheHolder.RESET.get(context)).imageLoader;
    }
}
