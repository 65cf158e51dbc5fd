/*
 * Callable reference to ErrorEventHandler's one-Context constructor, used by
 * ErrorEventHandler.factoryHolder. invoke checks its Context argument for null and builds a new
 * handler each time. Since that constructor registers on the EventBus, every direct invoke adds
 * another subscriber.
 */
package app.init;

import android.content.Context;

import app.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import runtime.FunctionReference;

public final class EventHandlerConstructorRef extends FunctionReference implements Function2 {
    public static final EventHandlerConstructorRef INSTANCE = new EventHandlerConstructorRef(1, ErrorEventHandler.class, "<init>", "<init>(Landroid/content/Context;)V", 0);

    public EventHandlerConstructorRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // app.functions.Function2
    public final Object invoke(Object argument) {
        Context context = (Context) argument;
        Intrinsics.checkNotNullParameter(context, "p0");
        return new ErrorEventHandler(context);
    }
}
