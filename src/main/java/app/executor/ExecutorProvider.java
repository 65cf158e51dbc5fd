/*
 * Supplies one of four Executors from a dependency container, with one shared instance per
 * qualifier. For each kind, i asks the container through f for the Executor registered under an
 * o_2 key that pairs a qualifier class with Executor.class. It checks that the result is non-null
 * and returns it passed through w_2.n.
 */
package app.executor;

import java.util.concurrent.Executor;


import app.registration.upload.a_2;
import kotlin.jvm.internal.Intrinsics;

import y6.b_2;
import y6.d_2;

import y8.w_2;

import z6.c_2;
import z6.o_2;

public final class ExecutorProvider implements c_2 {
    public static final ExecutorProvider BLOCKING = new ExecutorProvider(0);
    public static final ExecutorProvider LIGHTWEIGHT = new ExecutorProvider(1);
    public static final ExecutorProvider BACKGROUND = new ExecutorProvider(2);
    public static final ExecutorProvider UI = new ExecutorProvider(3);
    /**
     * 0, 1 and 2 select the y6.a_2, y6.c_2 and b_2 qualifiers; any other value, such as UI's 3,
     * selects d_2.
     */
    public final int kind;

    public ExecutorProvider(int i) {
        this.kind = i;
    }

    @Override // z6.c_2
    public final Object i(a_2 container) {
        switch (this.kind) {
            case 0:
                Object blockingExecutor = container.f(new o_2(y6.a_2.class, Executor.class));
                // Intrinsics throws if the lookup yields null, before w_2.n is reached.
                Intrinsics.checkNotNullExpressionValue(blockingExecutor, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return w_2.n((Executor) blockingExecutor);
            case 1:
                Object lightweightExecutor = container.f(new o_2(y6.c_2.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(lightweightExecutor, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return w_2.n((Executor) lightweightExecutor);
            case 2:
                Object backgroundExecutor = container.f(new o_2(b_2.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(backgroundExecutor, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return w_2.n((Executor) backgroundExecutor);
            default:
                Object uiExecutor = container.f(new o_2(d_2.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(uiExecutor, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return w_2.n((Executor) uiExecutor);
        }
    }
}
