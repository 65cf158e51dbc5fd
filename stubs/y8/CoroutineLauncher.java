package y8;

// Stand-in for kotlinx.coroutines' launch under another name: the same as w_2.x.
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static q0_2 x(Object scope, Object context, v_2 start, Object block, int defaults) {
        return w_2.x(scope, context, start, block, defaults);
    }
}
