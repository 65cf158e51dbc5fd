/*
 * Callable reference to the one-Context constructor of ParticipantAdapter in this package, exposed
 * as one shared INSTANCE. invoke casts its argument to Context, rejects null and returns a new
 * ParticipantAdapter on every call.
 */
package app.init;

import android.content.Context;

import app.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import runtime.FunctionReference;

public final class ContextConstructorRef extends FunctionReference implements Function2 {
    public static final ContextConstructorRef INSTANCE = new ContextConstructorRef(1, ParticipantAdapter.class, "<init>", "<init>(Landroid/content/Context;)V", 0);

    public ContextConstructorRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // app.functions.Function2
    public final Object invoke(Object argument) {
        Context context = (Context) argument;
        Intrinsics.checkNotNullParameter(context, "p0");
        return new ParticipantAdapter(context);
    }
}
