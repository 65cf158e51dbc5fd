// Stands in for Compose's ComposableLambda: a composable body wrapper that calls the project's lambda.
package composables;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

import runtime.Invoker;

// Raw function types, as the shrunk j8 types are, so t0.c_2 can be both.
@SuppressWarnings("rawtypes")
public class ComposableLambda implements Function2, Function3, Function4, Function5 {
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
