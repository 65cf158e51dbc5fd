/*
 * A singleton one-argument function reference to the ChatSearcher constructor. e casts its
 * argument to Context and rejects null through checkNotNullParameter, which throws a
 * NullPointerException. It then returns a fresh ChatSearcher, so each call creates a new instance.
 */
package app.images;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class CacheFactoryReference extends k8.h_2 implements j8.c_2 {
    public static final CacheFactoryReference INSTANCE = new CacheFactoryReference(1, ChatSearcher.class, "<init>", "<init>(Landroid/content/Context;)V", 0);

    public CacheFactoryReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public final Object e(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "p0");
        return new ChatSearcher(context);
    }
}
