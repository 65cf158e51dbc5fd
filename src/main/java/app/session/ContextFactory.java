/*
 * Function reference to the AccountSessionManager(Context) constructor, shared through FACTORY;
 * each call of e casts its argument to Context and returns a new AccountSessionManager.
 */
package app.session;

import android.content.Context;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ContextFactory extends FunctionReferenceImpl implements j8.c_2 {
    public static final ContextFactory FACTORY = new ContextFactory(1, AccountSessionManager.class, "<init>", "<init>(Landroid/content/Context;)V", 0);

    public ContextFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object e(Object obj) {
        Context context = (Context) obj;
        // A null argument fails here, reported under the name p0, before any manager is built.
        Intrinsics.checkNotNullParameter(context, "p0");
        return new AccountSessionManager(context);
    }
}
