package P0;

// Stand-in for Compose's pointerInput modifier factory (shrunk name): no pointer events arrive, so the
// modifier is returned as it is.
public final class z_2 {
    private z_2() {
    }

    public static x0.r_2 b(Object modifier, Object key, Object handler) {
        return modifier instanceof x0.r_2 ? (x0.r_2) modifier : x0.o_2.b;
    }
}
