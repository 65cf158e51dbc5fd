/*
 * A Kotlin function reference to the AdDisplayPolicy constructor, so code that expects a
 * one-argument function can build a policy from a Context through the shared INSTANCE.
 */
package app.ads2;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ContextFactory extends FunctionReferenceImpl implements Function1 {

    // Constructor reference to AdDisplayPolicy(Context)
    public static final ContextFactory INSTANCE = new ContextFactory(1, AdDisplayPolicy.class, "<init>", "<init>(Landroid/content/Context;)V", 0);

    @Override
    public final Object invoke(Object obj) {
        // A non-Context argument fails here with ClassCastException, while a null one passes the
        // cast and is rejected by the next check.
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "p0");
        return new AdDisplayPolicy(context);
    }

    public ContextFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
