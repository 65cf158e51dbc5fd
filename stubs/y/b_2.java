package y;

// Stand-in for Compose's Animatable (shrunk name) with the members its callers use.
public class b_2 {
    public static Object b;

    /** c.b and e: the animation's value states (the current value and the target). */
    public Holder c = new Holder();

    public androidx.compose.runtime.MutableState<Object> e = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    public static class Holder {
        public androidx.compose.runtime.MutableState<Object> b = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    private volatile Object value;

    public b_2(Object p0, Object p1, Object p2, int p3) {
        value = p0;
    }

    /** The current value. */
    public Object d() {
        return value;
    }

    /** Sets the value at once (an animation here has no frames, so it ends at its target). */
    public void snapTo(Object target) {
        value = target;
    }

    public static Object a(Object p0, Object p1) {
        return null;
    }

    public static void b(Object p0) {
        
    }
}
