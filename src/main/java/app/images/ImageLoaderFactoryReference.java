/*
 * A singleton one-argument function reference to the ImageCacheHolder constructor, used as the
 * factory behind ImageCacheHolder.RESET. e casts its argument to Context and rejects null with a
 * NullPointerException. It then returns a new ImageCacheHolder each time it is called.
 */
package app.images;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLoaderFactoryReference extends k8.h_2 implements j8.c_2 {
    public static final ImageLoaderFactoryReference INSTANCE = new ImageLoaderFactoryReference(1, ImageCacheHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);

    public ImageLoaderFactoryReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public final Object e(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "p0");
        return new ImageCacheHolder(context);
    }
}
