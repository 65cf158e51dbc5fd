package A;

// Stand-in for a shrunk lambda class: kinds 28 and 29 make a remembered false state (a toggle, a menu's expanded
// state), other kinds are no-op clicks.
public class s0_2 implements j8.a_2 {
    public final int kind;

    public s0_2(int p0) {
        this.kind = p0;
    }

    @Override
    public Object a() {
        return kind == 28 || kind == 29 ? runtime.StateFactory.mutableStateOf(Boolean.FALSE) : T7.y_2.a;
    }
}
