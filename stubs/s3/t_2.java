package s3;

// Stand-in for Compose's collectAsState and lazy grid functions (shrunk name): a state follows its flow;
// the staggered grid composes every item.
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

    // LazyVerticalStaggeredGrid: the content adds its item intervals to the scope, then every item is composed (keyed by its key)
    public static void d(Object columns, Object modifier, Object state, Object contentPadding, float spacing,
            Object verticalArrangement, Object horizontalArrangement, boolean reverseLayout, Object flingBehavior,
            Object content, l0.s_2 composer, int changed) {
        L.d_2 scope = new L.d_2();
        ((kotlin.jvm.functions.Function1) content).invoke(scope);
        for (Object[] range : scope.c.ranges) {
            L.c_2 interval = (L.c_2) range[1];
            for (int i = 0; i < (Integer) range[0]; i++) {
                Object key = interval.a == null ? i : ((kotlin.jvm.functions.Function1) interval.a).invoke(i);
                composer.c0(java.util.Objects.hashCode(key));
                runtime.Invoker.call(interval.c, runtime.Scopes.ANY, i, composer, 0);
                composer.q(false);
            }
        }
    }
}
