// Stand-in for a zoom state's reset block (shrunk name): scale back to 1 and offset to 0 at once (nothing animates here).
package Ma;

public class c_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final g_2 state;

    public c_2(g_2 state, Object continuation) {
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        state.e.i(1f);
        state.offset = 0L;
        return kotlin.Unit.INSTANCE;
    }
}
