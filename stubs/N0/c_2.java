package N0;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class c_2 {

    // LazyVerticalGrid: runs its content builder and composes every item it declares
    public static Object a(J.a_2 p0, x0.r_2 p1, Object p2, Object p3, G.h_2 p4, G.h_2 p5, Object p6, boolean p7, Object p8, j8.c_2 p9, l0.s_2 p10, int p11) {
        lazylist.LazyRowScope scope = new lazylist.LazyRowScope();
        p9.e(scope);
        for (Object[] range : scope.intervals.ranges) {
            for (int index = 0; index < (Integer) range[0]; index++) {
                p10.c0(index);
                runtime.Invoker.call(((lazylist.RowInterval) range[1]).item, runtime.Scopes.ANY, index, p10, 0);
                p10.q(false);
            }
        }
        return null;
    }

    public static boolean s(Object p0) {
        return false;
    }

    // Char.isWhitespace
    public static boolean u(char p0) {
        return Character.isWhitespace(p0) || Character.isSpaceChar(p0);
    }
}
