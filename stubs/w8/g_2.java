package w8;

// Stand-in for kotlinx.collections.immutable's small persistent vector (shrunk name): c is the empty list.
public final class g_2 extends a_2 {
    public static final g_2 c = new g_2();
}
