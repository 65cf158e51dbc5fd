// Stand-in for a zoom state's double-tap zoom-in block (shrunk name): doubles the scale at once (nothing animates here).
package Ma;

public class d_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final g_2 state;

    public d_2(g_2 state, Object continuation) {
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        state.e.i(state.e.g() * 2f);
        return kotlin.Unit.INSTANCE;
    }
}
