package s3;

// Stand-in for Compose's collectAsState and lazy grid functions (shrunk name): a state follows its flow;
// the grid builds nothing.
public final class t_2 {
    // a cached icon vector
    public static J0.f_2 a;

    private t_2() {
    }

    // StateFlow.collectAsState
    public static l0.j0_2 k(Object flow, l0.s_2 composer) {
        return l0.b_2.k(flow, l0.b_2.current(flow, null), null, composer, 0, 0);
    }

    // Flow.collectAsState(initial)
    public static l0.j0_2 i(Object flow, Object initial, l0.s_2 composer, int changed) {
        return l0.b_2.k(flow, initial, null, composer, changed, 0);
    }

    // LazyVerticalGrid: items are laid out lazily, so nothing is composed here
    public static void d(Object columns, Object modifier, Object state, Object contentPadding, float spacing,
            Object verticalArrangement, Object horizontalArrangement, boolean reverseLayout, Object flingBehavior,
            Object content, l0.s_2 composer, int changed) {
    }
}
