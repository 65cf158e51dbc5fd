package t0;

// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (shrunk name): d is rememberComposableLambda.
public final class h_2 {
    private h_2() {
    }

    public static c_2 d(int key, Object block, l0.s_2 composer) {
        return (c_2) composables.ComposableLambda.remember(key, block, composer);
    }
}
