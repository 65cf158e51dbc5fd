/*
 * Function reference to BillingComponent's one-argument constructor, used by BillingComponent's
 * static factory to create components.
 */
package app.billing;

import android.content.Context;

import app.functions.Function2;
import app.internal.FunctionReferenceBase;
import kotlin.jvm.internal.Intrinsics;

public final class BillingManagerFactory extends FunctionReferenceBase implements Function2 {
    /**
     * Arity 1 with the constructor's JVM name and descriptor matches the single Context that
     * invoke takes.
     */
    public static final BillingManagerFactory FACTORY = new BillingManagerFactory(1, BillingComponent.class, "<init>", "<init>(Landroid/content/Context;)V", 0);

    public final Object invoke(Object argument) {
        Context context = (Context)argument;
        Intrinsics.checkNotNullParameter(context, "p0");
        return new BillingComponent(context);
    }

    public BillingManagerFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
