/*
 * Kotlin function reference to the ServiceUuid(Context) constructor, used as the factory in
 * ServiceUuid.HOLDER. invoke casts its argument to Context, rejects null and builds a new
 * ServiceUuid.
 */
package app.jsbridge;

import android.content.Context;

import app.functions.Function1;

import k8.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1, owner ServiceUuid, the "<init>" name and the JVM signature describe the referenced
     * constructor.
     */
    public static final ServiceFactory INSTANCE = new ServiceFactory(1, ServiceUuid.class, "<init>", "<init>(Landroid/content/Context;)V", 0);

    @Override // app.functions.Function1
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "p0");
        return new ServiceUuid(context);
    }

    public ServiceFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
