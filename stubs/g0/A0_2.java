package g0;

// Stand-in for a shrunk lambda class that resets a state: kind 3 closes a dropdown menu (false), kinds 4
// and 5 dismiss the premium promo dialog (an empty message).
public class A0_2 implements j8.a_2 {
    public final l0.b0 state;
    public final int kind;

    public A0_2(Object state, int kind) {
        this.state = (l0.b0) state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        state.setValue(kind == 3 ? (Object) Boolean.FALSE : "");
        return T7.y_2.a;
    }
}
