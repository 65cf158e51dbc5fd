/*
 * Callable reference to AdvertRegistrar's one-Context constructor, used by
 * AdvertRegistrar.instanceHolder. invoke checks its Context argument for null and builds a new
 * registrar, so every call registers another pair of receivers.
 */
package app.init;

import android.content.Context;

import app.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import runtime.FunctionReference;

public final class ReceiverConstructorRef extends FunctionReference implements Function2 {
    public static final ReceiverConstructorRef INSTANCE = new ReceiverConstructorRef(1, AdvertRegistrar.class, "<init>", "<init>(Landroid/content/Context;)V", 0);

    public ReceiverConstructorRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // app.functions.Function2
    public final Object invoke(Object argument) {
        Context context = (Context) argument;
        Intrinsics.checkNotNullParameter(context, "p0");
        return new AdvertRegistrar(context);
    }
}
