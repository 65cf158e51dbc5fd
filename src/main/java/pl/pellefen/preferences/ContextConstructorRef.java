/*
 * Function-reference object whose e takes a Context, rejects a null one through
 * checkNotNullParameter and returns a new NoBackupPreferences built from it. factory is the shared
 * instance, and its constructor arguments name the referenced constructor and its descriptor.
 */
package pl.pellefen.preferences;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class ContextConstructorRef extends k8.h_2 implements j8.c_2 {
    public static final ContextConstructorRef factory = new ContextConstructorRef(1, NoBackupPreferences.class, "<init>", "<init>(Landroid/content/Context;)V", 0);

    @Override
    public final Object e(Object p0) {
        Context context = (Context) p0;
        Intrinsics.checkNotNullParameter(context, "p0");
        return new NoBackupPreferences(context);
    }

    public ContextConstructorRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
