/*
 * Exposes the FieldValue constructor that takes a Context as a one-argument function object: the
 * shared contextConstructor instance casts its argument to Context, rejects null with
 * checkNotNullParameter, and returns a new FieldValue.
 */
package im.token;

import android.content.Context;

import app.functions.Function1;

import jvminternal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ContextCtorRef extends FunctionReferenceImpl implements Function1 {
    public static final ContextCtorRef contextConstructor = new ContextCtorRef(1, FieldValue.class, "<init>", "<init>(Landroid/content/Context;)V", 0);

    public ContextCtorRef(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        Context context2 = (Context) obj;
        Intrinsics.checkNotNullParameter(context2, "p0");
        return new FieldValue(context2);
    }
}
