package l0;

import kotlinx.coroutines.Dispatchers;

// Stand-in for the Compose runtime's top-level functions (shrunk name): state, effects, locals and node
// updates for a composer that runs each body once and builds no nodes.
public final class b_2 {
    private b_2() {
    }

    // updateChangedFlags
    public static int B(int flags) {
        return flags;
    }

    // Updater.set: there is no node to update
    public static void y(Object setter, Object value, s_2 composer) {
    }

    // mutableStateOf
    public static j0_2 u(Object value) {
        return new j0_2(value);
    }

    // rememberUpdatedState
    public static Y0 x(Object value, s_2 composer) {
        return new j0_2(value);
    }

    // collectAsState: a state that follows the flow on the main thread
    public static j0_2 k(Object flow, Object initial, Object context, s_2 composer, int changed, int defaults) {
        j0_2 state = new j0_2(initial);
        if (flow instanceof kotlinx.coroutines.flow.Flow) {
            kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(
                    (kotlinx.coroutines.flow.Flow<Object>) flow, (value, continuation) -> {
                        state.setValue(value);
                        return kotlin.Unit.INSTANCE;
                    }), kotlinx.coroutines.CoroutineScopeKt.MainScope());
        }
        return state;
    }

    // The value a state flow holds now, else the fallback.
    public static Object current(Object flow, Object fallback) {
        if (flow instanceof kotlinx.coroutines.flow.StateFlow) {
            return ((kotlinx.coroutines.flow.StateFlow<?>) flow).getValue();
        }
        if (flow instanceof Y0) {
            return ((Y0) flow).getValue();
        }
        try {
            return flow.getClass().getMethod("getValue").invoke(flow);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return fallback;
        }
    }

    // currentCompositeKeyHash
    public static long p(s_2 composer) {
        return composer.T;
    }

    // SideEffect: runs at once
    public static void h(Object effect, s_2 composer) {
        if (effect instanceof j8.a_2) {
            ((j8.a_2) effect).a();
        } else {
            ((kotlin.jvm.functions.Function0<?>) effect).invoke();
        }
    }

    // LaunchedEffect(key) and LaunchedEffect(key1, key2): the block runs on the main dispatcher
    public static void f(Object block, Object key, s_2 composer) {
        y8.w_2.x(y8.V_2.a, Dispatchers.getMain(), null, block, 0);
    }

    public static void g(Object key1, Object key2, Object block, s_2 composer) {
        f(block, key1, composer);
    }

    // DisposableEffect(key): the effect runs now; the composition is never left, so it is never disposed
    public static void c(Object key, j8.c_2 effect, s_2 composer) {
        effect.e(new I_2());
    }

    // rememberCoroutineScope
    public static y8.u_2 l(s_2 composer) {
        return y8.w_2.b(Dispatchers.getMain());
    }

    // CompositionLocalProvider(value, content)
    public static void a(Object provided, Object content, s_2 composer, int changed) {
        java.util.Map.Entry<?, ?> entry = (java.util.Map.Entry<?, ?>) provided;
        composer.provide(entry.getKey(), entry.getValue());
        try {
            ((j8.e_2) content).i(composer, 0);
        } finally {
            composer.unprovide();
        }
    }
}
