package l0;

// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap (shrunk name): the locals in force.
public final class n0_2 {
    public final java.util.Map<Object, Object> a;

    n0_2(java.util.Map<Object, Object> values) {
        this.a = java.util.Collections.unmodifiableMap(values);
    }
}
