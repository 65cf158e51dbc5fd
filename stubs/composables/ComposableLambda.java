// Stands in for Compose's ComposableLambda: a composable body wrapper that calls the project's lambda.
package composables;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

import runtime.Invoker;

// Raw function types, as the shrunk j8 types are: every wrapper name is also the shrunk function types (i, c, f).
@SuppressWarnings("rawtypes")
public class ComposableLambda implements Function2, Function3, Function4, Function5, j8.e_2, j8.f_2<Object, Object, Object, Object>, j8.g_2 {
    public final int key;
    public Object block;
    public final boolean tracked;

    public ComposableLambda(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    @Override
    public Object invoke(Object a, Object b) {
        return Invoker.call(block, a, b);
    }

    @Override
    public Object invoke(Object a, Object b, Object c) {
        return Invoker.call(block, a, b, c);
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object d) {
        return Invoker.call(block, a, b, c, d);
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object d, Object e) {
        return Invoker.call(block, a, b, c, d, e);
    }

    @Override
    public Object i(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    @Override
    public Object c(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }

    @Override
    public Object f(Object p1, Object p2, Object p3, Object p4) {
        return invoke(p1, p2, p3, p4);
    }

    /** A new block for the same call site. */
    public void update(Object block) {
        this.block = block;
    }

    /** Compose's rememberComposableLambda: one wrapper a call site, given the latest block. */
    public static app.compose.ComposableLambda remember(int key, Object block, runtime.Composer composer) {
        composer.startReplaceGroup(key);
        Object held = composer.rememberedValue();
        app.compose.ComposableLambda lambda;
        if (held instanceof app.compose.ComposableLambda) {
            lambda = (app.compose.ComposableLambda) held;
            lambda.update(block);
        } else {
            lambda = new t0.ComposableLambdaImpl(key, block, true);
            composer.updateRememberedValue(lambda);
        }
        composer.endReplaceGroup();
        return lambda;
    }
}
