/*
 * Wraps the ConsentManager(Context) constructor as a one-argument function object. The shared
 * INSTANCE records arity 1, the owner class, the name and the JVM signature. invoke casts its
 * argument to Context, rejects null and builds a new manager.
 */
package app.consent;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentManagerConstructor extends FunctionReferenceImpl implements Function1 {

    public static final ConsentManagerConstructor INSTANCE = new ConsentManagerConstructor(1, ConsentManager.class, "<init>", "<init>(Landroid/content/Context;)V", 0);

    public ConsentManagerConstructor(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object t) {
        Context p0 = (Context) t;
        // Throws if p0 is null, before the constructor runs. An argument that is not a Context
        // already fails at the cast above.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return new ConsentManager(p0);
    }
}
