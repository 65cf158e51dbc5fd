package f0;

// Stand-in for Compose Material's ripple helpers (shrunk name): a is the state layer's default 15 ms linear tween.
public final class f_2 {
    public static final androidx.compose.animation.core.TweenSpec<Float> a =
            new androidx.compose.animation.core.TweenSpec<>(15, 0, y.z_2.c);

    private f_2() {
    }
}
