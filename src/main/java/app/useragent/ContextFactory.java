/*
 * Function that builds a UserAgent from a Context; FACTORY is the shared instance that UserAgent's
 * holder is created with.
 */
package app.useragent;

import android.content.Context;

import app.functions.c_2;

import k8.h_2;
import kotlin.jvm.internal.Intrinsics;

public final class ContextFactory extends h_2 implements c_2 {
    public static final ContextFactory FACTORY = new ContextFactory(1, UserAgent.class, "<init>", "<init>(Landroid/content/Context;)V", 0);

    public ContextFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object e(Object argument) {
        Context context = (Context) argument;
        // A null argument passes the cast but fails here, reporting parameter name p0.
        Intrinsics.checkNotNullParameter(context, "p0");
        return new UserAgent(context);
    }
}
