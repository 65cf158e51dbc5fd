/*
 * Kotlin function object that builds a LoginSession from a Context, with one shared static
 * instance.
 */
package app.login3;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin function reference to the LoginSession(Context) constructor. Each invoke creates
 * a new presenter.
 */
public final class PresenterFactory extends FunctionReferenceImpl implements Function1 {
    public static final PresenterFactory presenterFactory;

    static {
        // Arity 1, the owner class, the name "<init>" and the JVM descriptor taking a Context and
        // returning void describe the referenced constructor to Kotlin reflection.
        presenterFactory = new PresenterFactory(1, LoginSession.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    public PresenterFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        Context context = (Context) p0;
        // A null argument fails here before any LoginSession is made.
        Intrinsics.checkNotNullParameter(context, "p0");
        return new LoginSession(context);
    }
}
