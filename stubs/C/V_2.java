package C;

// Stand-in for a shrunk lambda class: a change callback that writes the new value into its state
// (a menu's expanded state, a switch's or a text field's value).
public class V_2 implements j8.c_2 {
    private final l0.b0 state;

    public V_2(l0.b0 p0, int p1) {
        this.state = p0;
    }

    @Override
    public Object e(Object p1) {
        state.setValue(p1);
        return T7.y_2.a;
    }
}
