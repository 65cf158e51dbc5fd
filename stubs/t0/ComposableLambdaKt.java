package t0;

// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt.
public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    public static ComposableLambdaImpl rememberComposableLambda(int key, Object block, l0.s_2 composer) {
        return (ComposableLambdaImpl) composables.ComposableLambda.remember(key, block, composer);
    }
}
