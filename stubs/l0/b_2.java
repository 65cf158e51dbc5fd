package l0;

// Stand-in for the Compose runtime's top-level functions (shrunk name): state, effects, locals and node
// updates, handed on to the one composer engine (runtime.Composer).
public final class b_2 {
    private b_2() {
    }

    // updateChangedFlags
    public static int B(int flags) {
        return flags;
    }

    // Updater.set: the setter applied to the current node
    public static void y(Object setter, Object value, s_2 composer) {
        composer.set(setter, value);
    }

    // mutableStateOf
    public static j0_2 u(Object value) {
        return new j0_2(value);
    }

    // rememberUpdatedState
    public static Y0 x(Object value, s_2 composer) {
        return runtime.StateHelpers.rememberUpdated(value, composer);
    }

    // collectAsState: a state that follows the flow while it is remembered
    public static j0_2 k(Object flow, Object initial, Object context, s_2 composer, int changed, int defaults) {
        return runtime.FlowState.collect(flow, initial, composer);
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
        return composer.compoundKeyHash;
    }

    // SideEffect
    public static void h(Object effect, s_2 composer) {
        runtime.ComposablesKt.sideEffect(effect, composer);
    }

    // LaunchedEffect(key) and LaunchedEffect(key1, key2): launched once for its keys, cancelled when they change
    public static void f(Object block, Object key, s_2 composer) {
        runtime.LaunchedEffectImpl.remember(new Object[]{key}, block, composer);
    }

    public static void g(Object key1, Object key2, Object block, s_2 composer) {
        runtime.LaunchedEffectImpl.remember(new Object[]{key1, key2}, block, composer);
    }

    // DisposableEffect(key): runs when remembered, disposed when forgotten or when the key changes
    public static void c(Object key, Object effect, s_2 composer) {
        runtime.Effects.disposableEffect(key, effect, composer);
    }

    // createCompositionCoroutineScope (the caller remembers it): cancelled when forgotten
    public static y8.u_2 l(s_2 composer) {
        return runtime.StateHelpers.createCoroutineScope(composer);
    }

    // CompositionLocalProvider(value, content)
    public static void a(Object provided, Object content, s_2 composer, int changed) {
        composer.provide(new Object[]{provided}, content, changed);
    }
}
