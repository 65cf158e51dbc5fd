package l0;

// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap (shrunk name): the engine's locals map.
public final class n0_2 extends runtime.CompositionLocalMap {
    private n0_2(runtime.CompositionLocalMap parent) {
        super(parent);
    }

    static n0_2 of(runtime.CompositionLocalMap locals) {
        return locals instanceof n0_2 ? (n0_2) locals : new n0_2(locals);
    }
}
