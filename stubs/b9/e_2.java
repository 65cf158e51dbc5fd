package b9;

// Stand-in for kotlinx.coroutines' launch under another shrunk name: the same as y8.w_2.x.
public final class e_2 {
    private e_2() {
    }

    public static y8.q0_2 b(Object scope, Object context, int start, Object block, int defaults, Object unused) {
        return y8.w_2.x(scope, context, null, block, defaults);
    }
}
