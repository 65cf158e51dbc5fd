/*
 * Function reference to the one-argument ApiRepository constructor. apply casts its argument to
 * Context, rejects null and returns a new ApiRepository on every call, never a cached one.
 */
package pl.pellefen.repository;

import android.content.Context;

import app.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import runtime.FunctionReferenceImpl;

public final class RepositoryFactory extends FunctionReferenceImpl implements Function2 {
    public static final RepositoryFactory INSTANCE = new RepositoryFactory(1, ApiRepository.class, "<init>", "<init>(Landroid/content/Context;)V", 0);

    public RepositoryFactory(int arity, Class<?> owner, String name, String signature, int index) {
        super(arity, owner, name, signature, index);
    }

    @Override
    public final Object apply(Object argument) {
        Context context = (Context) argument;
        // An argument that is not a Context fails at the cast before this null check.
        Intrinsics.checkNotNullParameter(context, "p0");
        return new ApiRepository(context);
    }
}
