/*
 * Adapter that constructs a ClientCache: ClientCache.PROVIDER is created with INSTANCE, and e
 * casts its single argument to Context and rejects null before calling the ClientCache
 * constructor.
 */
package im.session;

import android.content.Context;

import k8.h_2;
import kotlin.jvm.internal.Intrinsics;

public final class ContextFactory extends h_2 implements j8.c_2 {

    public static final ContextFactory INSTANCE = new ContextFactory(1, ClientCache.class, "<init>", "<init>(Landroid/content/Context;)V", 0);

    @Override // j8.c_2
    public final Object e(Object p0) {
        Context context = (Context) p0;
        Intrinsics.checkNotNullParameter(context, "p0");
        return new ClientCache(context);
    }

    public ContextFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
